package com.selligent.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

class StorageManager {

	/**
	 * Load one object from a local file
	 * @param context The current context
	 * @param fileName The name of the file
	 * @return The loaded object (if any)
	 * @throws IOException Is thrown when something wrong occures during the file stream read
	 * @throws ClassNotFoundException Is thrown when the class of the stored object cannot be found
	 */
	static Object loadObjectFromFile(Context context, String fileName) throws IOException, ClassNotFoundException{
		Object eventList = null;

		// A missing file is not an error: the method returns null and never opens a stream.
		File f = context.getFileStreamPath(fileName);
		if(f!=null && f.exists()){

			final FileInputStream fp = context.openFileInput(fileName);
			// The stream header is read here, so an empty or truncated file throws IOException
			// before readObject is reached.
			final ObjectInput is = StorageManager.createObjectInput(fp);
			eventList = is.readObject();
			is.close();
			fp.close();
		}
		return eventList;
	}

	static ObjectInput createObjectInput(FileInputStream input) throws IOException{
			return new ObjectInputStream(input);
	}

	static ObjectOutput createObjectOutput(FileOutputStream output) throws IOException{
		return new ObjectOutputStream(output);
	}

	/**
	 * Read one object from a local file asynchronously
	 * @param context The current context
	 * @param fileName The name of the file
	 * @param callback The callback to warn when the load operation is over
	 */
	void readFileAsync(Context context, String fileName, GlobalCallback callback){
		StorageManager.FileReader reader = createFileReader();
		// The argument order must match the casts in FileReader.doInBackground: Context, file
		// name, callback.
		reader.execute(context, fileName, callback);
	}

	/**
	 * Create a file reader.
	 * @return The FileReader object
	 */
	FileReader createFileReader(){
		return new StorageManager.FileReader();
	}

	/**
	 * Create a file writer.
	 * @return The FileWriter object
	 */
	FileWriter createFileWriter(){
		return new StorageManager.FileWriter();
	}

	/**
	 * Get the SDK preferences
	 * @param context The current context
	 * @return The preferences file
	 */
	SharedPreferences getPreferences(Context context){
		SharedPreferences sp = context
				.getSharedPreferences("SelligentSDK",
						Context.MODE_PRIVATE);
		return sp;
	}
	/**
	 * Retrieve a value from the stored preferences
	 * @param context The current context
	 * @param field The field name
	 * @return The value
	 */
	String getPreference(Context context, String field) {
		SharedPreferences sp = getPreferences(context);
		// An unset field reads as "", never null, so callers can call equals on the result
		// directly.
		return sp.getString(field, "");
	}

	/**
	 * Load one object from the local folder
	 * @param context The current context
	 * @param fileName The name of the file
	 * @return The loaded object (if any)
	 * @throws IOException Is thrown when something wrong occures during the file stream read
	 * @throws ClassNotFoundException Is thrown when the class of the stored object cannot be found
	 */
	Object loadObject(Context context, String fileName) throws IOException, ClassNotFoundException{
		return StorageManager.loadObjectFromFile(context, fileName);
	}

	/**
	 * Store a value in the preferences
	 * @param context The current context
	 * @param field The field name
	 * @param value The value to store
	 */
	void putPreference(Context context, String field, String value){
		SharedPreferences sp = getPreferences(context);
		SMLog.d("SM_SDK","Saving " + field + ": " + value);
		SharedPreferences.Editor e = sp.edit();
		e.putString(field, value);
		// apply() writes to disk in the background, but getString in this process sees the new
		// value as soon as this returns.
		e.apply();
	}

	/**
	 * Save one object in the local folder
	 * @param context The current context
	 * @param fileName The name of the file
	 * @param obj The object
	 */
	void saveObject(Context context, String fileName, Object obj){
		StorageManager.FileWriter writer = createFileWriter();
		// Returns before the write happens. A failed write is only logged, and callers are never
		// told.
		writer.execute(context, fileName, obj);
	}

	/**
	 * Calls back with null both when the file does not exist and when reading fails, so callers
	 * cannot tell the two apart.
	 */
	static class FileReader extends AsyncTask<Object, Void, Object> {

		GlobalCallback callback = null;

		@Override
		protected Object doInBackground(Object... params) {
			Object ret = null;
			Context context = (Context) params[0];
			String fileName = (String) params[1];
			// The callback is set on the worker thread and read in onPostExecute on the main
			// thread, after doInBackground has finished.
			callback = (GlobalCallback) params[2];

			try {
				ret = StorageManager.loadObjectFromFile(context, fileName);
			}
			catch (Exception e) {
				SMLog.e("SM_SDK", "Error while reading from file '" + fileName + "'", e);
			}
			return ret;
		}

		@Override
		protected void onPostExecute(Object ret){
			if(callback != null)
				callback.onAfterProcess(ret);
		}
	}

	static class FileWriter extends AsyncTask<Object, Void, Void> {

		@Override
		protected Void doInBackground(Object... params) {
			Context context = (Context) params[0];
			String fileName = (String) params[1];
			Object obj = params[2];
			try {
				// MODE_PRIVATE replaces any existing file of that name instead of appending to it.
				FileOutputStream fp = context.openFileOutput(fileName, Context.MODE_PRIVATE);
				ObjectOutput os = StorageManager.createObjectOutput(fp);
				os.writeObject(obj);
				os.close();
				fp.close();
			} catch (Exception e) {
				SMLog.e("SM_SDK", "Error while writing to file '" + fileName + "'", e);
			}
			return null;
		}
	}
}
