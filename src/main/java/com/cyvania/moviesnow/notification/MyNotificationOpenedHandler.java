/*
 * Handles taps on OneSignal push notifications by reading routing keys from the payload's
 * additional data and starting the matching screen from the application context. The payload picks
 * either the main screen at a given fragment number, or a movie details screen fed with a movie
 * JSON string; each missing key falls back to a default.
 */
package com.cyvania.moviesnow.notification;

import android.content.Context;
import android.content.Intent;

import com.cyvania.moviesnow.activity.DetailsActivity;
import com.cyvania.moviesnow.activity.NewMainActivity;
import com.cyvania.moviesnow.activity.PopcornDetailActivity;
import com.cyvania.moviesnow.app.AppController;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class MyNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
    // This fires when a notification is opened by tapping on it.
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        JSONObject data = result.notification.payload.additionalData;
        // A notification without additional data opens nothing.
        if (data != null) {

            // This is the application context rather than an activity, which is why every intent
            // started below carries FLAG_ACTIVITY_NEW_TASK.
            Context context = AppController.Companion.getInstance();

            String activityToBeOpened = data.optString("activityToBeOpened", "NewMainActivity");
            // optInt yields 0 when the key is absent or not numeric, so the main screen then gets
            // fragment 0.
            Integer fragmentNumber = data.optInt("fragmentNumber", 0);
            String provider = data.optString("provider", "yify");
            String movieJSON = data.optString("movieJSON", "");

            if (activityToBeOpened.equals("NewMainActivity")) {
                Intent intent = new Intent(context, NewMainActivity.class);
                intent.putExtra("fragmentNumber", fragmentNumber);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT |
                        Intent.FLAG_ACTIVITY_NO_ANIMATION);
                context.startActivity(intent);
            } else if (activityToBeOpened.equals("DetailActivity") && !movieJSON.isEmpty()) {
                // The main screen is started before the details screen, so the details screen is
                // launched on top of it.
                Intent mainActIntent = new Intent(context, NewMainActivity.class);
                mainActIntent.putExtra("fragmentNumber", fragmentNumber);
                mainActIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                context.startActivity(mainActIntent);

                Intent detailsIntents;
                // Matching ignores case, and a missing provider defaults to yify, so only an
                // explicit other value opens PopcornDetailActivity.
                if (provider.equalsIgnoreCase("yify")) {
                    detailsIntents = new Intent(context,
                            DetailsActivity.class);
                } else {
                    detailsIntents = new Intent(context,
                            PopcornDetailActivity.class);
                }
                detailsIntents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                detailsIntents.putExtra("movie_json", movieJSON);
                context.startActivity(detailsIntents);
            } else {
                // Reached for an unknown activity name, or for DetailActivity with an empty
                // movieJSON; it opens the main screen without the no-animation flag.
                Intent intent = new Intent(AppController.Companion.getInstance(), NewMainActivity.class);
                intent.putExtra("fragmentNumber", fragmentNumber);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                AppController.Companion.getInstance().startActivity(intent);
            }
        }
    }
}
