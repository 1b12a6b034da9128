/*
 * Tests MainActivity under Robolectric by starting it through Start.launch, which waits until the
 * Quit button shows, and then checking the simulated SD card and the activity's views. Because
 * clear runs before each test, every test begins without Start.FOLDER. The install test compares
 * each copied file byte for byte with its source under res/raw.
 */
package com.brarotra.spacephysicslevels1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * Relative path, so it resolves against the working directory of the test run.
	 */
	private static final File RAW = new File("src/main/res/raw");

	@Before
	public void clear()
	{
		delete(Start.FOLDER);
	}

	/**
	 * Deletes depth first because File.delete removes only empty directories; listFiles returns
	 * null for a plain file or a missing path, which ends the recursion.
	 */
	private static void delete(File f)
	{
		File[] children = f.listFiles();
		if (children != null)
			for (File c : children)
				delete(c);
		f.delete();
	}

	private static String info(MainActivity activity)
	{
		return ((TextView) activity.findViewById(R.id.info_text)).getText().toString();
	}

	/**
	 * Together, the count check and the per-name checks prove that exactly count files were
	 * copied, each named with prefix and each identical to the file of the same name in RAW.
	 */
	private static void assertCopied(String dir, String prefix, int count) throws Exception
	{
		String[] names = new File(Start.FOLDER, dir).list();
		assertEquals(count, names.length);
		for (String name : names)
		{
			assertTrue(name, name.startsWith(prefix));
			assertArrayEquals(name, Files.readAllBytes(new File(RAW, name).toPath()),
					Files.readAllBytes(new File(Start.FOLDER, dir + "/" + name).toPath()));
		}
	}

	@Test
	public void installsLevelsAndSoundsAndEmptiesOldFolders() throws Exception
	{
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File oldImages = new File(Start.FOLDER, "images");
		File oldSounds = new File(Start.FOLDER, "sounds");
		// Old-layout folders with content; afterwards each must still exist but be empty, since
		// list() on a missing folder returns null and the length check would throw.
		new File(oldImages, "sub").mkdirs();
		new File(oldImages, "sub/level1.jpg").createNewFile();
		oldSounds.mkdirs();
		new File(oldSounds, "sound_car.ogg").createNewFile();

		MainActivity activity = Start.launch();

		assertCopied(".images", "level", 80);
		assertCopied(".sounds", "sound_", 5);
		assertEquals(0, oldImages.list().length);
		assertEquals(0, oldSounds.list().length);
		assertEquals(activity.getString(R.string.success_installed), info(activity));
		ProgressBar bar = activity.findViewById(R.id.progress_bar);
		// The worker is finished once the bar is hidden and its progress has reached its maximum.
		assertEquals(View.INVISIBLE, bar.getVisibility());
		assertEquals(5, bar.getMax());
		assertEquals(5, bar.getProgress());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.quit_button).getVisibility());
	}

	@Test
	public void writesNothingWithoutAWritableCard() throws Exception
	{
		// Neither a removed card nor a read-only one may leave any folder behind.
		for (String state : new String[] {Environment.MEDIA_REMOVED, Environment.MEDIA_MOUNTED_READ_ONLY})
		{
			ShadowEnvironment.setExternalStorageState(state);
			MainActivity activity = Start.launch();
			assertEquals(state, activity.getString(R.string.no_sd), info(activity));
			assertFalse(state, Start.FOLDER.exists());
		}
	}

	@Test
	public void reportsAnErrorWhenAnOldOrNewFolderIsAFile() throws Exception
	{
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		for (String name : new String[] {"images", ".images"})
		{
			// Called by hand here, because @Before runs only once per test, not once per loop
			// pass.
			clear();
			Start.FOLDER.mkdirs();
			new File(Start.FOLDER, name).createNewFile();

			MainActivity activity = Start.launch();

			assertEquals(name, activity.getString(R.string.unknown_error), info(activity));
			assertEquals(View.VISIBLE, activity.findViewById(R.id.quit_button).getVisibility());
		}
	}

	@Test
	public void quitFinishesTheActivity() throws Exception
	{
		MainActivity activity = Start.launch();
		assertFalse(activity.isFinishing());
		activity.findViewById(R.id.quit_button).performClick();
		assertTrue(activity.isFinishing());
	}
}
