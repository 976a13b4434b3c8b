// Stand-in for the maes.tech:intentanim library, which no registry here serves: plays the named
// screen transition with Activity.overridePendingTransition. Only the names the app uses are known.
package maes.tech.intentanim;

import android.app.Activity;
import android.content.Context;

public class CustomIntent {

    public static void customType(Context context, String animationType) {
        if ("left-to-right".equals(animationType)) {
            ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if ("right-to-left".equals(animationType)) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
