package com.brarotra.spacephysicslevels1;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the app with Robolectric standing in for the phone and its SD card:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	static final File FOLDER = new File("/sdcard/spacephysics");

	/** Starts MainActivity and runs the main looper until its worker shows the Quit button. */
	static MainActivity launch() throws InterruptedException
	{
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		View quit = activity.findViewById(R.id.quit_button);
		for (int i = 0; i < 6000 && quit.getVisibility() != View.VISIBLE; i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	@Test
	public void run() throws InterruptedException
	{
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity activity = launch();
		System.out.println(((TextView) activity.findViewById(R.id.info_text)).getText());
		for (String dir : new String[] {".images", ".sounds"})
			for (File f : new File(FOLDER, dir).listFiles())
				System.out.println(f + " " + f.length() + " bytes");
		activity.findViewById(R.id.quit_button).performClick();
		System.out.println("finishing: " + activity.isFinishing());
	}
}
