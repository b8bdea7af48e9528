/*
 * Shows another installed app's XML manifest in a WebView and lets the user save it as a text
 * file. The static start method puts the package and file name into the intent. onCreate reads
 * them back and shows a spinner. A background task then walks the package's compiled XML with an
 * XmlResourceParser, rebuilds it as markup text, runs that text through a javax.xml Transformer
 * and posts the result, or null, to the UI thread in a ManifestContentRunnable. showContent keeps
 * the text in content. The save menu item checks a permission and calls saveFile, and
 * ManifestErrorCallback reports the written file unless stateSaved was set.
 */
package com.ns.dd.app.appinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ns.device.info.dashboard.R;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import app.core.Action2;
import core.ActivityTransitions;
import app.core.AlertDialogFragment;
import app.core.BaseActivity;
import app.core.DialogBuilder;
import app.core.DialogUtils;
import app.core.FileShareUtils;
import app.core.ManifestActivityRunnable;
import core.ManifestContentRunnable;
import app.core.PermissionRequester;
import core.StringDecoder;
import app.core.ThreadUtils2;
import app.core.UsageStatsUtils;

public class ManifestActivity extends BaseActivity {
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Set by showContent and may be null or empty; saveFile writes nothing while it is empty.
     */
    public String content;
    /**
     * Read from the intent; when it is empty no save item is added, and the save callback looks
     * for a file of this name under FileShareUtils.cacheDir.
     */
    public String fileName;
    /**
     * Set by onSaveInstanceState and never reset here; once true, ManifestErrorCallback shows no
     * UI at all.
     */
    public boolean stateSaved = false;

    /**
     * The extras are keyed by decoded strings that onCreate must read back with the same keys; a
     * missing package name makes the new activity finish at once.
     */
    public static void start(Context context, String packageName, String fileName) {
        Intent starter = new Intent(context, ManifestActivity.class);
        starter.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
        starter.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String packageName = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fileName = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without a package there is nothing to parse, so the activity closes before any view is
        // built.
        if (TextUtils.isEmpty(packageName)) {
            finish();
            return;
        }

        setupActionBar();

        try {
            webView = new WebView(this);
            // The WebView fills the content area and the ProgressBar is layered over it, centered,
            // until showContent hides it.
            setContentView(webView);
            webView.setBackgroundColor(ActivityTransitions.getThemeColor(this, android.R.attr.colorBackground));
            progressBar = new ProgressBar(this);
            addContentView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // Parsing another package's resources runs off the main thread; each result goes back
            // through runOnUiThread because views may only be touched there.
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    final PackageManager pm = getPackageManager();
                    StringBuilder tmpStrBuilder = new StringBuilder();
                    try {
                        // Throws if the package is not installed; the outer catch then posts a
                        // null result.
                        Resources res = pm.getResourcesForApplication(packageName);
                        if (res.getAssets() == null) {
                            try {
                                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                                transformer.setOutputProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                transformer.setOutputProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                StreamResult xmlOutput = new StreamResult(new StringWriter());
                                transformer.transform(new StreamSource(new ByteArrayInputStream("".getBytes(StandardCharsets.UTF_8))), xmlOutput);
                                String result = xmlOutput.getWriter().toString();
                                runOnUiThread(new ManifestActivityRunnable(ManifestActivity.this, result));
                            } catch (Exception ignored) {}
                        }
                        // Opens a compiled XML file from the package's assets; the parser then
                        // yields its events one at a time.
                        XmlResourceParser parser = res.getAssets().openXmlResourceParser(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int eventType = parser.next();
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            // A start tag becomes an opening marker, the tag name, one name/value
                            // pair per attribute and a closing marker; any text the parser reports
                            // is appended as is.
                            if (eventType == XmlPullParser.START_TAG) {
                                tmpStrBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(parser.getName());
                                for (int i = 0; i < parser.getAttributeCount(); ++i) {
                                    String name = parser.getAttributeName(i);
                                    String value = parser.getAttributeValue(i);
                                    // Values beginning with the decoded prefix are taken as
                                    // resource references. For example, the prefix followed by
                                    // 2131230720 is looked up in res, and the value becomes the
                                    // HTML-encoded entry name; if the number does not parse or the
                                    // lookup fails, the value stays as it was.
                                    if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        try {
                                            // substring(1) drops exactly one leading character, so
                                            // the prefix is taken as one character long.
                                            int res_id = Integer.valueOf(value.substring(1));
                                            String attr_name = name;
                                            // The name checks have no effect; the value is always resolved to its entry name
                                            int nameHash = attr_name.hashCode();
                                            if (nameHash != -341064690) {
                                                if (nameHash == 110327241) {
                                                    attr_name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                }
                                            } else {
                                                attr_name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            }
                                            value = TextUtils.htmlEncode(res.getResourceEntryName(res_id));
                                        } catch (Exception ignored) {}
                                    }
                                    // Each attribute is preceded by one space; the value is
                                    // written raw unless it was replaced by a resolved entry name.
                                    tmpStrBuilder.append(" ")
                                            .append(name).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(value).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                tmpStrBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (parser.getText() != null)
                                    tmpStrBuilder.append(parser.getText());
                            } else if (eventType == XmlPullParser.END_TAG)
                                tmpStrBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(parser.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Advancing at the end of the loop lets the END_DOCUMENT check see
                            // every new event.
                            eventType = parser.next();
                        }
                        String xmlString = tmpStrBuilder.toString();
                        // The rebuilt text goes through a Transformer with two output properties
                        // set; if the text is not well-formed, transform throws and the catch
                        // posts null.
                        Transformer transformer = TransformerFactory.newInstance().newTransformer();

                        transformer.setOutputProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        transformer.setOutputProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StreamResult xmlOutput = new StreamResult(new StringWriter());
                        transformer.transform(new StreamSource(new ByteArrayInputStream(xmlString.getBytes(StandardCharsets.UTF_8))), xmlOutput);
                        String result = xmlOutput.getWriter().toString();
                        runOnUiThread(new ManifestContentRunnable(ManifestActivity.this, result));
                    } catch (Exception e) {
                        // Any failure from lookup to transform still posts a
                        // ManifestContentRunnable, with null instead of text.
                        runOnUiThread(new ManifestContentRunnable(ManifestActivity.this, null));
                    }
                }
            });
        } catch (Exception ignored) {
            // If building the views or starting the task throws, the activity simply closes.
            finish();
        }
    }

    /**
     * Hides the spinner first, then closes with a short toast when the text is null or empty, so a
     * failed parse ends the activity.
     */
    public void showContent(String manifest) {
        content = manifest;
        progressBar.setVisibility(View.GONE);
        if (TextUtils.isEmpty(manifest)) {
            Toast.makeText(this, R.string.o2, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        WebSettings settings = webView.getSettings();
        // Pinch zoom is enabled but the on-screen zoom buttons are hidden; the wide viewport lets
        // long lines be zoomed out.
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setDisplayZoomControls(false);
        // loadData takes the MIME type and the encoding as its second and third arguments.
        webView.loadData(manifest, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!TextUtils.isEmpty(fileName)) {
            // Item id 1 is the id onOptionsItemSelected checks; flag 2 is
            // MenuItem.SHOW_AS_ACTION_ALWAYS.
            menu.add(0, 1, 0, R.string.a0f).setShowAsActionFlags(2).setIcon(R.drawable.n1);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webView is still null if onCreate returned early; destroy releases the WebView's
        // resources.
        if (webView != null) {
            webView.destroy();
        }
    }

    public final void saveFile() {
        // The loading dialog is passed to the callback, which dismisses it once the write is done.
        if (!TextUtils.isEmpty(content)) {
            AlertDialogFragment loadingDialog = AlertDialogFragment.showDialog(ManifestActivity.this);
            FileShareUtils.writeTextFile(content, fileName, new ManifestErrorCallback(loadingDialog));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == 1) {
            // Saves at once if the permission is held; otherwise it asks with request code 34,
            // which onRequestPermissionsResult matches.
            if (UsageStatsUtils.hasPermissions(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                saveFile();
            } else {
                PermissionRequester.requestPermissions(this, new String[]{}, 34);
            }
        } else return super.onOptionsItemSelected(item);
        // Home and the save item are consumed here; every other id goes to the superclass.
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 34 is acted on; after a denial the error dialog appears only when
        // hasAnyPermissionInActivity returns false.
        if (UsageStatsUtils.allGranted(grantResults)) {
            if (requestCode == 34) {
                saveFile();
            }
        } else if (requestCode == 34) {
            if (!UsageStatsUtils.hasAnyPermissionInActivity(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                DialogUtils.showErrorDialog(this, R.string.v2, R.string.a0h);
            }
        }
    }

    /**
     * Passed to FileShareUtils.writeTextFile; it judges success by whether the named file now
     * exists in cacheDir.
     */
    public class ManifestErrorCallback implements Action2 {
        public final AlertDialogFragment loadingDialog;

        public ManifestErrorCallback(AlertDialogFragment loadingDialog) {
            this.loadingDialog = loadingDialog;
        }

        @Override
        public void execute() {
            // When the activity is finishing or its state was saved, it does nothing, and the
            // loading dialog is not dismissed either.
            if (!ActivityTransitions.isActivityFinished(ManifestActivity.this) && !stateSaved) {
                loadingDialog.dismiss();
                final String filePath = new File(FileShareUtils.cacheDir, fileName).getPath();
                // A missing file counts as a failed write and is reported with a toast.
                if (!new File(filePath).exists()) {
                    Toast.makeText(ManifestActivity.this, R.string.o2, Toast.LENGTH_SHORT).show();
                    return;
                }
                DialogBuilder builder = new DialogBuilder(ManifestActivity.this);
                builder.setTitle(R.string.a0k);
                String message = getString(R.string.rl, filePath);
                builder.params.mMessage = message;
                builder.setNeutralButton(android.R.string.ok, null);
                // The negative button shares the file, the positive button copies its path to the
                // clipboard, and the neutral OK only closes the dialog.
                builder.setNegativeButton(R.string.a3a, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        FileShareUtils.sendFile(ManifestActivity.this, filePath);
                    }
                });
                builder.setPositiveButton(android.R.string.copy, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ActivityTransitions.copyToClipboard(ManifestActivity.this, "", filePath);
                    }
                });
                // The dialog is not cancelable, so it closes only through one of its three
                // buttons.
                builder.params.mCancelable = false;
                builder.show();
            }
        }
    }
}
