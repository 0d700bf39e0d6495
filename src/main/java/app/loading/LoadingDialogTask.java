/*
 * Runs a subclass's doInBackground on a new thread while a progress dialog is shown, then
 * dismisses the dialog and calls onFinish through a Handler. execute shows the dialog, which is
 * created once and reused, and starts the worker. The worker's finally block posts message 2, so
 * onFinish runs even when doInBackground throws. Cancelling the dialog disconnects the connection
 * field if a subclass has set it.
 */
package app.loading;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.sybetor.union.R;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;

@SuppressLint("HandlerLeak")
public abstract class LoadingDialogTask {
    public  Context context;
    public  Dialog  dialog;
    public HttpURLConnection connection;
    public Bitmap bitmap;
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the task, so the
	 * task must be built on the main thread for onFinish to run there; building it on a thread
	 * without a Looper throws.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 2:
				try {
					if(dialog!=null&&dialog.isShowing()){
						dialog.dismiss();
					}
				} catch (Exception e) {
				}finally{
					// An exception from dismiss is swallowed, and onFinish is still called.
					onFinish();
				}
				break;
			}
		}
	};
    public LoadingDialogTask(Context context){
        this.context=context;
    }
    public void execute(){
        if(dialog==null){
            dialog=createDialog(context,bitmap);
            // Cancelling does not stop the worker thread: doInBackground keeps running, and
            // onFinish is still called once it ends.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    try {
                        if(connection!= null){
                            connection.disconnect();
                            connection=null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        dialog.show();
		new Thread("dataprocess_thread") {
			public void run() {
				try {
					doInBackground();
				} catch (Exception e) {
					e.printStackTrace();
				}finally{
					Message.obtain(handler, 2).sendToTarget();
				}
			}
		}.start();
    }

    /**
     * 在后台执行的事件
     * @throws org.json.JSONException
     * @throws java.io.IOException
     */
    public abstract void doInBackground() throws JSONException, IOException, Exception;

    /**
     * 在UI主线程执行的事件
     */
    public abstract void onFinish();
    public void setBitmap(Bitmap bitmap){
        this.bitmap=bitmap;
    }
    @SuppressLint("NewApi")
    public static  Dialog createDialog(Context context,Bitmap bitmap){
        Dialog dialog = new Dialog(context, R.style.progress_dialog);
        dialog.setContentView(R.layout.progress_dialog_view);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
