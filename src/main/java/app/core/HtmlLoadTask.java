/*
 * A Runnable that loads the stored HTML string into the wrapper's WebView as text/html in UTF-8.
 */
package app.core;

public final class HtmlLoadTask implements Runnable {
    public final WebViewWrapper wrapper;
    public final String html;

    public HtmlLoadTask(WebViewWrapper wrapper, String html) {
        this.wrapper = wrapper;
        this.html = html;
    }

    @Override
    public final void run() {
        this.wrapper.webView.loadData(this.html, "text/html", "UTF-8");
    }
}
