package com.fentetor.SECuRETSpyCamLib;

import android.view.View;

import com.fentetor.BabyCamMonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void opensInTheBabyCamLayout() {
		ActivityController<Start> controller = Robolectric.buildActivity(Start.class).setup();
		Start start = controller.get();
		assertEquals(View.VISIBLE, start.findViewById(R.id.start_ll_wifi_status).getVisibility());
		assertEquals(View.GONE, start.findViewById(R.id.start_rg_phonecam_or_webcam).getVisibility());
		assertEquals(View.GONE, start.findViewById(R.id.start_ll_remote_control).getVisibility());
		assertEquals(View.GONE, start.findViewById(R.id.start_tv_beta).getVisibility());
		assertEquals(View.GONE, start.findViewById(R.id.start_tv_beta_sub).getVisibility());
		assertEquals(R.drawable.title_baby_cam, shadowOf(((android.widget.ImageView) start.findViewById(R.id.start_iv_title)).getDrawable()).getCreatedFromResId());
		controller.pause();
	}
}
