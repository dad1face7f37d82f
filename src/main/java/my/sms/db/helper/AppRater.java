/*
 * Shows the rating dialog every time app_launched is called. It never reads the don't-show flag
 * itself; only the Rate and No thanks buttons set that flag through PrefHelper.
 */
package my.sms.db.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class AppRater {

	// Rate opens the app's store page; rate and no thanks both stop the prompt, later only closes it.
	public static void app_launched(final Context context)
	{
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					context.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + context.getPackageName())));
				}
				PrefHelper.setDontShowAgain(true);
			}
		};
		new AlertDialog.Builder(context)
		.setTitle("Rate this app")
		.setMessage("If you enjoy this app, please take a moment to rate it.")
		.setPositiveButton("Rate", listener)
		.setNeutralButton("Later", null)
		.setNegativeButton("No thanks", listener)
		.show();
	}
}
