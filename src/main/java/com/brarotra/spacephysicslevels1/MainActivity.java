/*
 * Copies the app's bundled level images and sounds onto external storage, showing progress while
 * it works. onCreate builds the screen and starts InstallTask on a background thread. InstallTask
 * checks that storage is mounted, deletes the old visible folders and copies each R.raw resource
 * whose field name starts with "level" or "sound" into hidden folders. The background thread
 * changes views only by posting runnables through mHandler. A final post hides the progress bar
 * and shows the result text and the quit button.
 */
package com.brarotra.spacephysicslevels1;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class MainActivity extends Activity 
{
	/**
	 * The old and new subfolders differ only by the leading dot that hides the new ones.
	 */
	private final String FOLDER_DIR = "/sdcard/spacephysics/";
	private final String IMAGE_FOLDER_DIR = FOLDER_DIR + ".images/";
	private final String SOUND_FOLDER_DIR = FOLDER_DIR + ".sounds/";
	private final String OLD_IMAGE_FOLDER_DIR = FOLDER_DIR + "images/";
	private final String OLD_SOUND_FOLDER_DIR = FOLDER_DIR + "sounds/";
	private ProgressBar mProgress;
	private TextView infoText;
	private Button quitButton;
	private Handler mHandler;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        mProgress = findViewById(R.id.progress_bar);
        infoText = findViewById(R.id.info_text);
        quitButton = findViewById(R.id.quit_button);
        quitButton.setOnClickListener(new View.OnClickListener()
        {
			@Override
			public void onClick(View v) 
			{
				finish();
			}
        });
        // Created on the main thread, so runnables posted from the worker run on the UI thread. It
        // must be assigned before the thread starts below, because the worker posts to it.
        mHandler = new Handler()
        {
			@Override
			public void handleMessage(Message msg) 
			{
				mProgress.setProgress(msg.what);
				mProgress.invalidate();
			}
		};
        new Thread(new InstallTask()).start();
    }
    
  	private boolean isSDPresent() 
  	{
  		return Environment.getExternalStorageState().equals(
  				Environment.MEDIA_MOUNTED);
  	}
  	
  	private void writeToSD()
  	{
  		Thread.yield();
  		// Old folders go first so a reinstall leaves only the hidden copies, then images are
  		// copied before sounds.
  		deleteFolder(OLD_IMAGE_FOLDER_DIR);
  		deleteFolder(OLD_SOUND_FOLDER_DIR);
  		write(IMAGE_FOLDER_DIR, "level", ".jpg");
  		write(SOUND_FOLDER_DIR, "sound", ".ogg");
  	}
  	
	private void deleteFolder(String folderStr)
	{
		File folder = new File(folderStr);
		if (folder.exists())
			deleteFolder(folder);
	}
	
  	private void write(String folderStr, String prefix, String postfix)
  	{
  		File folder = new File(folderStr);
  		if (!folder.exists())
  				folder.mkdirs();
  		ArrayList<Integer> ids = new ArrayList<Integer>();
  		ArrayList<String> names = new ArrayList<String>();
  		getResourceIds(prefix, ids, names);
  		for (int i = 0; i < ids.size(); i++)
  		{
  			writeFile(ids.get(i), folderStr, names.get(i), postfix);
  			// The maximum is reset on every write call, so the bar fills once per group. For
  			// example, 80 level files count 1 to 80, then the 5 sound files count 1 to 5.
  			final int max = ids.size();
  			final int progress = i + 1;
  			mHandler.post(new Runnable()
  			{
  				@Override
  				public void run()
  				{
  					mProgress.setMax(max);
  					mProgress.setProgress(progress);
  					mProgress.invalidate();
  				}});
  			try
			{
				// Pauses 10 ms after each file, which adds about 0.8 s across the 80 images.
				Thread.sleep(10);
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}
  		}
  	}
  	
  	private void writeFile(int resourceId, String folderStr, String name, String postfix)
    {
		InputStream resource = getResources().openRawResource(resourceId);
		FileOutputStream fos = null;
		try
		{
			byte[] buffer = new byte[resource.available()];
			resource.read(buffer);
			// The field name becomes the file name, so level1 is written to
			// /sdcard/spacephysics/.images/level1.jpg. Passing false to the stream overwrites any
			// existing file.
			File file = new File(folderStr + name + postfix);
			fos = new FileOutputStream(file, false);
			fos.write(buffer);
			fos.close();
		}  
		catch (IOException e) {
			// Reaches InstallTask, which then reports the error instead of success.
			throw new RuntimeException(e);
		} finally{
			if (fos != null) 
			{
				try 
				{
					fos.close();
				} catch (IOException e) {
				}
			}
			if (resource != null) 
			{
				try 
				{
					resource.close();
				} catch (IOException e) {
				}
			}
		}
    }
  	
  	private void getResourceIds(String prefix, ArrayList<Integer> ids, ArrayList<String> names)
  	{
  		Field[] fields = R.raw.class.getFields();
  		for (int i = 0; i < fields.length; i++)
  			if (fields[i].getName().indexOf(prefix) == 0)
  				names.add(fields[i].getName());
  		
  		for (int i = 0; i < names.size(); i++)
  		{
  			try 
  			{
  				// These are static fields, so the argument to getInt is ignored.
  				ids.add(R.raw.class.getDeclaredField(names.get(i)).getInt(R.raw.class));
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
  		}
  	}
  	
  	private void deleteFolder(File f)
	{
        // Works depth first: each subdirectory is emptied before its own delete. The folder passed
        // in is emptied but not removed.
        for(File c : f.listFiles()) 
        {
            if(c.isDirectory()) 
            	deleteFolder(c);
            c.delete();
        }
	}

    class InstallTask implements Runnable
    {
        @Override
        public void run() 
        {
            // This stays unknown_error unless writeToSD returns normally. A missing card gives
            // no_sd instead.
            int id = R.string.unknown_error;
            if (isSDPresent()) 
            {
                try 
                {
                    writeToSD();
                    id = R.string.success_installed;
                } 
                catch (Exception e) 
                {
                }
            } 
            else
            {
                id = R.string.no_sd;
            }
            final int id1 = id;
            // Views must be changed on the UI thread, so the final update is posted rather than
            // applied here.
            mHandler.post(new Runnable()
            {
				@Override
				public void run()
				{
					mProgress.setVisibility(View.INVISIBLE);
					infoText.setText(id1);
					infoText.setVisibility(View.VISIBLE);
					quitButton.setVisibility(View.VISIBLE);
				}
            });
        }
    }
}
