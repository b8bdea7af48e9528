// Stand-in for a Mobile Ads SDK internal: the base view task.
package app.core;

public class BaseViewTask {
    public void onResult(String str) {
    }

    public Object doInBackground(Object[] objArr) {
        return null;
    }

    public void onPostExecute(Object obj) {
    }
}
