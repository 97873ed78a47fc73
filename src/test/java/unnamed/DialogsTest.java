/*
 * Robolectric tests for the app's dialogs, shown on a live Activity. LoadingDialogHelper keeps one
 * loading dialog that it reuses for the same screen but builds again for another.
 * LoadingProgressDialog shows its layout, and the MessageDialog and TitleDialog builders fill in
 * texts, colours and click listeners. TitleDialog's title colour comes from the theme_color
 * preference, which ThemeSettings reads and ColorParser parses, with a fallback when none is
 * saved.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.shadt.nmghn.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * A new activity per test instance, created and resumed through setup so that dialogs can be
     * shown on it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static int titleColor(Dialog dialog) {
        // The title bar's background is cast to ColorDrawable, so this expects the dialog to set a
        // plain colour there.
        return ((ColorDrawable) dialog.findViewById(R.id.layout_dialog_title).getBackground()).getColor();
    }

    @Test
    public void loadingDialogShowsTextAndDismisses() {
        LoadingDialogHelper.show("Saving", activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Saving", text(dialog, R.id.tipTextView));

        LoadingDialogHelper.dismiss();
        assertFalse(dialog.isShowing());
        // The same Dialog object shows again with the new text, which proves the helper reuses its
        // dialog for the same activity.
        LoadingDialogHelper.show("Sending", activity);
        assertTrue(dialog.isShowing());
        assertEquals("Sending", text(dialog, R.id.tipTextView));
        LoadingDialogHelper.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingDialogIsBuiltAgainForANewScreen() {
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialogHelper.show("Saving", activity);
        Dialog first = ShadowDialog.getLatestDialog();
        LoadingDialogHelper.dismiss();
        // Once the first screen has finished, the helper has to build a new dialog on the second
        // activity instead of reusing the old one.
        activity.finish();

        LoadingDialogHelper.show("Sending", second);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(first, dialog);
        // The dialog's context wraps the activity, so its base context is compared to check which
        // screen owns the dialog.
        assertSame(second, ((ContextWrapper) dialog.getContext()).getBaseContext());
        assertEquals("Sending", text(dialog, R.id.tipTextView));
        LoadingDialogHelper.dismiss();
    }

    @Test
    public void progressDialogShowsItsLayout() {
        new LoadingProgressDialog(activity).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.loading), text(dialog, R.id.public_pro_txt));
        assertTrue(dialog.findViewById(R.id.progressBar1).isShown());
    }

    @Test
    public void messageDialogShowsMessageAndCallsListener() {
        final List<Integer> clicks = new ArrayList<>();
        MessageDialog dialog = new MessageDialog.MessageDialogBuilder(activity, Color.RED)
                .setMessage("Saved")
                .setPositiveButton("Fine", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        clicks.add(which);
                    }
                }).create();
        dialog.show();

        assertEquals("Saved", text(dialog, R.id.msg));
        Button sure = (Button) dialog.findViewById(R.id.sure);
        assertEquals("Fine", sure.getText().toString());
        // The colour passed to the builder is used for the button's text.
        assertEquals(Color.RED, sure.getCurrentTextColor());
        sure.performClick();
        // The listener gets BUTTON_POSITIVE as its which argument when the sure button is clicked.
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) clicks.get(0));
    }

    @Test
    public void titleDialogTakesThemeColourAndButtons() {
        // commit writes synchronously, so the colour is stored before the dialog is built and
        // reads it.
        activity.getSharedPreferences("theme_settings", Context.MODE_PRIVATE).edit()
                .putString("theme_color", "1e88e5").commit();
        final List<DialogInterface> clicked = new ArrayList<>();
        TitleDialog dialog = new TitleDialog.TitleDialogBuilder(activity)
                .setTitle("Notice").setMessage("Delete it?")
                .setPositiveButton("Yes", null)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        clicked.add(d);
                    }
                }).create();
        dialog.show();

        assertEquals("Notice", text(dialog, R.id.title));
        assertEquals("Delete it?", text(dialog, R.id.tv_content));
        assertEquals("Yes", text(dialog, R.id.sure));
        assertEquals("No", text(dialog, R.id.cancel));
        // Saved as 1e88e5 without a hash, the colour still parses to the opaque 0xFF1E88E5.
        assertEquals(0xFF1E88E5, titleColor(dialog));
        dialog.findViewById(R.id.cancel).performClick();
        // The listener receives the TitleDialog itself as its DialogInterface.
        assertSame(dialog, clicked.get(0));
    }

    @Test
    public void titleDialogFallsBackWithoutThemeColourAndHidesCancel() {
        TitleDialog dialog = new TitleDialog.TitleDialogBuilder(activity)
                .setTitle("Notice").setPositiveButton("Yes", null).create();
        dialog.show();

        // No theme colour is saved in this test, so the title takes the fallback, which is red
        // under the default app name.
        assertEquals(Color.RED, titleColor(dialog));
        // With no negative button set, cancel is hidden and only sure shows.
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.sure).getVisibility());
    }
}
