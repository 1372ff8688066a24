package com.solnerio.Bigfish;

import android.content.SharedPreferences;

import org.junit.Test;

/**
 * Umeng keeps the first context it is given for the whole process, so this test runs in a JVM of
 * its own (surefire forks one a test class).
 */
public class AnalyticsTest extends GameTestBase {

	@Test
	public void analyticsFollowsThePauseAndResumeOfTheApp() throws Exception {
		SharedPreferences umeng = activity.getSharedPreferences("umeng_general_config", 0);
		controller.pause();
		await(() -> umeng.getLong("a_end_time", 0) > 0);
		controller.resume();
		await(() -> umeng.getLong("a_end_time", -1) == 0 && umeng.getLong("a_start_time", 0) > 0);
	}
}
