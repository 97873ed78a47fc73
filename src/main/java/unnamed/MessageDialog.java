/*
 * A themed Dialog with a nested builder that inflates a message layout, fills in the message or a
 * custom content view, and sets up one confirm button whose text takes the builder's color. The
 * setters only store values; nothing is built until create, which makes a new dialog on each call.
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
import android.widget.TextView;

import com.shadt.nmghn.R;

public class MessageDialog extends Dialog {

	public MessageDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class MessageDialogBuilder {
		private Context context;
		private String title;
		private String message;
		private String positiveText, negativeText;
		private View contentView;

		private DialogInterface.OnClickListener positiveListener;
		private int textColor;

		/**
		 * textColor is applied only to the confirm button, and only when positive text is set.
		 */
		public MessageDialogBuilder(Context context, int textColor) {
			this.context = context;
			this.textColor = textColor;
		}

		public MessageDialogBuilder setMessage(String message) {
			this.message = message;
			return this;
		}

		public MessageDialogBuilder setTitle(String title) {
			this.title = title;
			return this;
		}

		/**
		 * Set the positive button resource and it's listener
		 * 
		 * @param positiveText
		 * @return
		 */
		public MessageDialogBuilder setPositiveButton(String positiveText, DialogInterface.OnClickListener listener) {
			this.positiveText = positiveText;
			this.positiveListener = listener;
			return this;
		}

		public MessageDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// instantiate the dialog with the custom Theme
			final MessageDialog dialog = new MessageDialog(context, R.style.Dialog);
			View layout = inflater.inflate(R.layout.dialog2, null);
			dialog.addContentView(layout, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT));

			// set the confirm button
			if (positiveText != null) {
				((Button) layout.findViewById(R.id.sure)).setText(positiveText);
				((Button) layout.findViewById(R.id.sure)).setTextColor(textColor);
				// With text but no listener the button is shown but does nothing on click, and the
				// dialog does not close by itself.
				if (positiveListener != null) {
					((Button) layout.findViewById(R.id.sure)).setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// The listener gets this dialog and BUTTON1, the older constant equal
							// to BUTTON_POSITIVE, and must dismiss the dialog itself if needed.
							positiveListener.onClick(dialog, DialogInterface.BUTTON1);
						}
					});
				}
			} else {
				// if no confirm button just set the visibility to GONE
				layout.findViewById(R.id.sure).setVisibility(View.GONE);
			}
			if (negativeText != null) {

			}
			// set the content message
			if (message != null) {
				((TextView) layout.findViewById(R.id.msg)).setText(message);
			} else if (contentView != null) {
				// if no message set
				// add the contentView to the dialog body
				((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
				((LinearLayout) layout.findViewById(R.id.content)).addView(contentView,
						new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
								WindowManager.LayoutParams.WRAP_CONTENT));
			}
			// A message takes precedence over a content view; when neither is set, the msg view
			// keeps the text from its layout.
			dialog.setContentView(layout);
			// Each create call inflates fresh views, so one builder can produce several
			// independent dialogs.
			return dialog;
		}
	}

}
