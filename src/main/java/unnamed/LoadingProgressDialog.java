/*
 * A ProgressDialog that swaps in a custom layout when it is created and cannot be dismissed by
 * touching outside. The views are looked up in onCreate, which runs on the first show, so tv and
 * pb stay null until then.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shadt.nmghn.R;

public class LoadingProgressDialog extends ProgressDialog {

	private TextView tv;
	private ProgressBar pb;
	private int progress = 0;
	private Context context;

	public LoadingProgressDialog(Context context) {
		super(context);
		this.context = context;
		setCanceledOnTouchOutside(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initViews();

		setupDefaults();
	}

	private void setupDefaults() {
	}

	private void initViews() {
		// Setting the content after super.onCreate replaces the layout that ProgressDialog builds
		// in its own onCreate.
		setContentView(R.layout.public_dialog);
		tv = findViewById(R.id.public_pro_txt);
		pb = findViewById(R.id.progressBar1);
	}

}
