/*
 * A themed Dialog with a nested builder that inflates a titled layout, colors its title bar from
 * the theme color, and sets the title, the message or custom content, and up to two buttons. The
 * theme color string from ThemeSettings goes through ColorParser.parseColorWithFallback, so a
 * malformed string still gives a visible bar color. All views are made in create, so the setters
 * may be called in any order before it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shadt.nmghn.R;

public class TitleDialog extends Dialog {

	public TitleDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class TitleDialogBuilder {
		private Context context;
		private String title;
		private String message;
		private String positiveText, negativeText;
		private View contentView;

		private DialogInterface.OnClickListener positiveListener, negativeListener;

		public TitleDialogBuilder(Context context) {
			this.context = context;
		}

		public TitleDialogBuilder setMessage(String message) {
			this.message = message;
			return this;
		}

		public TitleDialogBuilder setTitle(String title) {
			this.title = title;
			return this;
		}

		/**
		 * Set the positive button resource and it's listener
		 * 
		 * @param positiveText
		 * @return
		 */
		public TitleDialogBuilder setPositiveButton(String positiveText, DialogInterface.OnClickListener listener) {
			this.positiveText = positiveText;
			this.positiveListener = listener;
			return this;
		}

		/**
		 * Set the negative button resource and it's listener
		 * 
		 * @param negativeText
		 * @return
		 */
		public TitleDialogBuilder setNegativeButton(String negativeText, DialogInterface.OnClickListener listener) {
			this.negativeText = negativeText;
			this.negativeListener = listener;
			return this;
		}

		public TitleDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// instantiate the dialog with the custom Theme
			final TitleDialog dialog = new TitleDialog(context, R.style.Dialog);
			View layout = inflater.inflate(R.layout.dialog, null);
			RelativeLayout layout_title = layout.findViewById(R.id.layout_dialog_title);
			/**获取颜色为**/
			String color = ThemeSettings.getThemeColor(context);// 颜色
			// A string that Color.parseColor rejects gives red, or blue for one app name, instead
			// of an exception; a null string still throws.
			int parseColor = ColorParser.parseColorWithFallback(color);
			layout_title.setBackgroundColor(parseColor);
			dialog.addContentView(layout, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT));

			((TextView) layout.findViewById(com.daasuu.ei.R.id.title)).setText(title);

			// set the confirm button
			if (positiveText != null) {
				((Button) layout.findViewById(R.id.sure)).setText(positiveText);
				// Text without a listener shows a button that neither acts nor closes the dialog.
				if (positiveListener != null) {
					((Button) layout.findViewById(R.id.sure)).setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// BUTTON1 equals BUTTON_POSITIVE, so a listener shared by both buttons
							// can tell them apart by this value.
							positiveListener.onClick(dialog, DialogInterface.BUTTON1);
						}
					});
				}
			} else {
				// if no confirm button just set the visibility to GONE
				layout.findViewById(R.id.sure).setVisibility(View.GONE);
			}
			// set the cancel button
			if (negativeText != null) {
				((Button) layout.findViewById(R.id.cancel)).setText(negativeText);
				if (negativeListener != null) {
					((Button) layout.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// BUTTON2 equals BUTTON_NEGATIVE; as with the confirm button, closing
							// the dialog is left to the listener.
							negativeListener.onClick(dialog, DialogInterface.BUTTON2);
						}
					});
				}
			} else {
				// Without negative text the cancel button is hidden, so a dialog with only
				// positive text shows one button, and one with neither text shows none.
				layout.findViewById(R.id.cancel).setVisibility(View.GONE);
			}
			// set the content message
			if (message != null) {
				((TextView) layout.findViewById(R.id.tv_content)).setText(message);
			} else if (contentView != null) {
				// if no message set
				// add the contentView to the dialog body
				((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
				((LinearLayout) layout.findViewById(R.id.content)).addView(contentView,
						new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
								WindowManager.LayoutParams.WRAP_CONTENT));
			}
			// A message takes precedence over a content view; with neither, tv_content keeps the
			// text from its layout.
			dialog.setContentView(layout);
			// A new dialog and view tree are built on each call; the caller must still call show.
			return dialog;
		}
	}

}
