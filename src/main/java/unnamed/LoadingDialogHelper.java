package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shadt.nmghn.R;

/**
 * One dialog shared by the whole process, built again when a caller with another context shows it
 * while it is hidden.
 */
public class LoadingDialogHelper {
	private static Dialog dialog = null;
	@SuppressLint("StaticFieldLeak")
	private static TextView tipTextView;

	public static void show(String str, Context context) {
		// A hidden dialog built with another context is built again, since that context may have
		// finished and its window token with it.
		if (dialog == null || !dialog.isShowing()
				&& ((ContextWrapper) dialog.getContext()).getBaseContext() != context) {
			View view = LayoutInflater.from(context).inflate(R.layout.ps_loading_dialog, null);
			LinearLayout layout = view.findViewById(R.id.dialog_view);
			ImageView img = view.findViewById(R.id.img);
			tipTextView = view.findViewById(R.id.tipTextView);
			Animation loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.ps_loading_animation);
			img.startAnimation(loadingAnimation);
			tipTextView.setText(str);

			dialog = new Dialog(context, R.style.loading_dialog);
			dialog.setCanceledOnTouchOutside(false);
			// Back cancels it, but touching outside does not. A cancelled dialog stays non-null
			// and is reused by the next show with the same context.
			dialog.setCancelable(true);
			dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT));
		}
		if (dialog != null && !dialog.isShowing()) {
			// The text is updated on each show, but not while the dialog is already showing.
			tipTextView.setText(str);
			dialog.show();
		}
	}

	public static void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
