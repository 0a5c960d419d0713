// Stand-in for Realm's RealmPrimaryKeyConstraintException: an object with that primary key exists.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
