/*
 * Drives the app end to end under Robolectric. It launches activities with the intents that taps
 * and clicks produce, reads headers, lists and dialogs, and checks the stored preferences and the
 * database.
 */
package my.sms.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import my.sms.db.activity.CategoryActivity;
import my.sms.db.activity.SettingActivity;
import my.sms.db.activity.SmsActivity;
import my.sms.db.activity.SmsListActivity;
import my.sms.db.database.DbHelper;
import my.sms.db.helper.PrefHelper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup() runs create, start, resume and visible, so the returned activity is on screen with
     * its lists filled.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static CategoryActivity launch() {
        return start(CategoryActivity.class, null);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ListView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static Intent tap(Activity activity, int listId, int position) {
        // performItemClick fires the list's item listener, and getNextStartedActivity then takes
        // the intent it started, or null if it started none.
        shadowOf(list(activity, listId)).performItemClick(position);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main looper before the started intent is read.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsHeaderInItsFontHindiCategoriesAdAndRatingPrompt() {
        assertEquals(CategoryActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("my.sms.db").getComponent().getClassName());
        CategoryActivity activity = launch();
        assertEquals("Category", text(activity, R.id.txtHeader));
        // The header uses the MONOSPACE face itself, and the next check shows that face came from
        // the font asset.
        assertSame(Typeface.MONOSPACE, ((TextView) activity.findViewById(R.id.txtHeader)).getTypeface());
        assertEquals("GeorgiaPro-Italic.otf", shadowOf(Typeface.MONOSPACE).getFontDescription().getFamilyName());
        assertTrue(activity.findViewById(R.id.imgIcon).isShown());
        // Row 1 of the default-language list, read through Category.toString.
        assertEquals("सुप्रभात", list(activity, R.id.listCategory).getItemAtPosition(1).toString());
        assertTrue(activity.findViewById(R.id.adLayout).isShown());
        // The prompt shows because nothing has set the don't-show flag yet.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static String shared(Activity activity) {
        // The share button starts a chooser, and the send intent it wraps carries the message
        // text.
        Intent send = click(activity, R.id.btn_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void tappedMessageOpensInThePagerWhoseButtonsStayWithinTheCategoryAndShareTheOneOnScreen() {
        SmsListActivity list = start(SmsListActivity.class, tap(launch(), R.id.listCategory, 1));
        assertEquals("सुप्रभात", text(list, R.id.txtHeader));
        assertEquals(2, list(list, R.id.listSms).getCount());
        // Tapping row 1 of 2 opens the pager on the last message.
        SmsActivity sms = start(SmsActivity.class, tap(list, R.id.listSms, 1));
        assertEquals("सुप्रभात", text(sms, R.id.txtHeader));
        assertEquals("नई सुबह, नई उम्मीदें।", shared(sms));
        // Pressing right on the last message stays put, so the same text is shared again.
        click(sms, R.id.btn_right);
        assertEquals("नई सुबह, नई उम्मीदें।", shared(sms));
        click(sms, R.id.btn_left);
        // The first left goes to message 0, and the second stays there.
        click(sms, R.id.btn_left);
        assertEquals("सुप्रभात! आपका दिन शुभ हो।", shared(sms));
    }

    @Test
    public void settingsStoreTheLanguageAndTheListsFollowIt() {
        // Kept as a controller so the same home screen can be paused and resumed later.
        ActivityController<CategoryActivity> home = Robolectric.buildActivity(CategoryActivity.class).setup();
        SettingActivity settings = start(SettingActivity.class, click(home.get(), R.id.imgIcon));
        // No language is stored yet, so the default id shows Hindi as checked.
        assertEquals(R.id.language_hindi, ((android.widget.RadioGroup) settings.findViewById(R.id.language_switch))
                .getCheckedRadioButtonId());
        click(settings, R.id.language_english);
        // English is stored as id 1 along with its name.
        assertEquals(1L, PrefHelper.getLanguageId());
        assertEquals("English", BaseApplication.sharedPreferences.getString("language_name", null));
        click(settings, R.id.imgIcon);
        assertTrue(settings.isFinishing());

        // After the resume, row 0 of home's list is the English category checked below.
        home.pause().resume();
        SmsListActivity sms = start(SmsListActivity.class, tap(home.get(), R.id.listCategory, 0));
        assertEquals("Friendship", text(sms, R.id.txtHeader));
        assertEquals(3, list(sms, R.id.listSms).getCount());
        // The settings icon on a message list opens settings and finishes that list.
        assertEquals(SettingActivity.class.getName(), click(sms, R.id.imgIcon).getComponent().getClassName());
        assertTrue(sms.isFinishing());
    }

    private static Intent answerRatingPrompt(int button) {
        CategoryActivity activity = launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        // Forgets earlier dialogs, so getLatestDialog reflects only later launches.
        ShadowDialog.reset();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void ratingPromptShowsUntilNoThanksOrRate() {
        // Later leaves the flag unset, so the next call still finds a prompt to answer.
        answerRatingPrompt(DialogInterface.BUTTON_NEUTRAL);
        answerRatingPrompt(DialogInterface.BUTTON_NEGATIVE);
        // After No thanks, a launch shows no dialog.
        launch();
        assertNull(ShadowDialog.getLatestDialog());

        PrefHelper.setDontShowAgain(false);
        Intent store = answerRatingPrompt(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW + " market://details?id=my.sms.db", store.getAction() + " " + store.getData());
        assertTrue(PrefHelper.getDontShowAgain());
    }

    @Test
    public void messagesComeInOrderForTheirLanguageAndClearReloadsRows() {
        // Category 2 in English, in id order.
        assertEquals("[Good morning! Have a bright day., Every morning is a fresh start.]",
                DbHelper.getSMS(2, 1).toString());
        assertTrue(DbHelper.getSMS(2, 2).isEmpty());

        DaoSession session = DbHelper.getInstance().getDaoSession();
        assertEquals("Hindi", session.getLanguageDao().load(2L).name);
        Sms first = session.getSmsDao().load(1L);
        // Changed only in memory and never written to the table.
        first.content = "changed";
        // The session's identity scope returns the cached object, change included.
        assertSame(first, session.getSmsDao().load(1L));
        session.clear();
        // clear() empties that cache, so this load reads the row again and the unsaved change is
        // gone.
        assertEquals("A true friend stays when others leave.", session.getSmsDao().load(1L).getContent());
    }
}
