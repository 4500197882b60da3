/*
 * Pages through six promotion images and opens the link that matches the current page. Url and
 * Page are parallel arrays indexed by pageNum. The arrow buttons move pageNum within 0 to 5 and
 * set the matching background. The link button starts an ACTION_VIEW intent for Url[pageNum] and
 * then dismisses the dialog.
 */
package com.tr.pelsatec.f.Dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.tr.pelsatec.f.R;

public class PromotionDialog extends BaseDialog {

	private Context context;

	/**
	 * Must stay the same length and order as Page, since one index selects from both.
	 */
	private String[] Url = {
			"https://play.google.com/store/apps/details?id=com.ti.talkingaeri.f",
			"https://play.google.com/store/apps/details?id=com.tr.talkingbuffer.f",
			"https://play.google.com/store/apps/details?id=com.tr.pelsatec.f",
			"https://play.google.com/store/apps/details?id=com.tr.talkingnari.f",
			"https://play.google.com/store/apps/details?id=com.tr.talkingpeper.f",
			"https://play.google.com/store/apps/details?id=com.to.talkingpopof"};
	
	private int[] Page = { R.drawable.promotion_aeri,
			R.drawable.promotion_bufer, R.drawable.promotion_hori,
			R.drawable.promotion_nari, R.drawable.promotion_peper,
			R.drawable.promotion_popo };
	private FrameLayout layout = null;

	private int pageNum = 0;

	public PromotionDialog(Context context) {
		super(context, R.layout.dialog_promotion);
		this.context = context;

		layout = findViewById(R.id.promolayout);

		findViewById(R.id.help_close_Button).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});

		findViewById(R.id.help_left_Button).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Decrements and then clamps, so a tap on page 0 stays on page 0.
						if ((--pageNum) <= 0)
							pageNum = 0;
						layout.setBackgroundResource(Page[pageNum]);
					}
				});
		findViewById(R.id.help_right_Button).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Clamps at the last index: from page 5, the increment gives 6, which
						// equals Page.length, so pageNum falls back to 5.
						if ((++pageNum) >= Page.length)
							pageNum = Page.length - 1;
						layout.setBackgroundResource(Page[pageNum]);
					}
				});

		findViewById(R.id.gourl).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goURL(Url[pageNum]);
			}
		});
	}

	private void goURL(String url) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		if (url.length() > 0)
			context.startActivity(i);
		// Dismisses whether or not an activity was started; dismissal also stops the dialog, which
		// recycles its views.
		dismiss();
	}
}
