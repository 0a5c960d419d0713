// Stand-in for Realm's RealmObject: base class of the in-memory stand-in Realm's model classes.
package io.realm;

public abstract class RealmObject {
    // Must be called inside a transaction.
    public final void deleteFromRealm() {
        Realm.delete(this);
    }
}
