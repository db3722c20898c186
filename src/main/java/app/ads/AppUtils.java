/*
 * Static helpers for the app's screens: package lookup, clipboard and text sharing, a two-button
 * storage dialog, a media scan request, a running-service check, and locating status folders both
 * as file paths and through a Storage Access Framework tree. Most helpers catch their own
 * exceptions and return false or null, or do nothing, so callers check results instead of catching
 * errors. getWhatsAppStatusFiles needs a tree URI granted by the user whose root holds the package
 * folder it looks for. StoragePaths builds the same folder chain as plain path strings.
 */
package app.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.documentfile.provider.DocumentFile;

import com.nornerio.fmstatussaver.R;

import java.io.File;

public class AppUtils {

    /**
     * Resource IDs of nine string-array quote categories, in the order listed.
     */
    public static int[] quoteResIds = {
            R.array.best_quotes,
            R.array.clever_quotes,
            R.array.cool_quotes,
            R.array.cute_quotes,
            R.array.fitnessary_quotes,
            R.array.funny_quotes,
            R.array.love_quotes,
            R.array.lifeary_quotes,
            R.array.sad_quotes
    };

    /**
     * getPackageInfo throws when the package is not installed, so any exception is reported as
     * false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Copies the text as plain-text clip data and shows a toast. If anything throws, nothing is
     * copied and no toast appears.
     */
    public static void copyToClipboard(Context context, String content) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", content);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "Copy successfully.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Builds the dialog but does not show it, so the caller calls show(). Both buttons are always
     * visible, and each dismisses the dialog before calling its listener, so both listeners must
     * be non-null.
     */
    public static Dialog createRequireStorageDialog(Activity activity, String title, String subTitle,
            boolean isCancelable,
            String customBtn1, View.OnClickListener listener1,
            String customBtn2, View.OnClickListener listener2) {

        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(isCancelable);
        // A transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = LayoutInflater.from(activity).inflate(R.layout.view_custom_dialog_requre_storage, null);
        TextView customTitle = view.findViewById(R.id.custom_title);
        TextView customSubTitle = view.findViewById(R.id.custom_sub_title);
        CardView customBtn1View = view.findViewById(R.id.custom_btn_1);
        TextView customBtn1Text = view.findViewById(R.id.tv_custom_btn_1);
        CardView customBtn2View = view.findViewById(R.id.custom_btn_2);
        TextView customBtn2Text = view.findViewById(R.id.tv_custom_btn_2);

        customTitle.setText(title);
        customSubTitle.setText(subTitle);
        customBtn1View.setVisibility(View.VISIBLE);
        customBtn2View.setVisibility(View.VISIBLE);
        customBtn1Text.setText(customBtn1);
        customBtn2Text.setText(customBtn2);

        dialog.setContentView(view);

        customBtn1View.setOnClickListener(v -> {
            dialog.dismiss();
            listener1.onClick(v);
        });

        customBtn2View.setOnClickListener(v -> {
            dialog.dismiss();
            listener2.onClick(v);
        });

        return dialog;
    }

    /**
     * Builds <external storage>/Android/media/<this package>/Status and tries to create it. The
     * mkdirs result is not checked, so the returned directory may not exist. Null is returned only
     * if building the path throws.
     */
    public static File getStatusDirectory(Context context) {
        File statusDir = null;
        try {
            statusDir = new File(Environment.getExternalStorageDirectory() + 
                    File.separator + "Android" + File.separator + "media" + 
                    File.separator + context.getPackageName() + File.separator + "Status");
            if (!statusDir.exists()) {
                try {
                    statusDir.mkdirs();
                } catch (Exception e2) {
                }
            }
        } catch (Exception e) {
            return null;
        }
        return statusDir;
    }

    /**
     * Each findFile() step receives one folder name in turn: package folder, app folder, "Media",
     * ".Statuses". A null at any step returns null. Any exception also leaves the result null.
     */
    public static DocumentFile[] getWhatsAppStatusFiles(Uri treeUri, boolean isMainWhatsApp, Activity activity) {
        // Stays null unless every folder is found, read permission is granted, a mime type is
        // reported and the folder is readable.
        DocumentFile[] statusFile = null;
        try {
            // Turns the tree URI into a document URI for the tree's root, so findFile() searches
            // its direct children.
            Uri docUri = DocumentsContract.buildDocumentUriUsingTree(
                    treeUri, DocumentsContract.getTreeDocumentId(treeUri));
            DocumentFile packageDir = DocumentFile.fromTreeUri(activity, docUri)
                    .findFile(isMainWhatsApp ? "com.whatsapp" : "com.whatsapp.w4b");
            if (packageDir != null) {
                DocumentFile appDir = packageDir.findFile(isMainWhatsApp ? "WhatsApp" : "WhatsApp Business");
                if (appDir != null) {
                    DocumentFile mediaDir = appDir.findFile("Media");
                    if (mediaDir != null) {
                        DocumentFile files = mediaDir.findFile(".Statuses");
                        if (files == null) {
                            return null;
                        }
                        if (files.exists()) {
                            String mimeType = null;
                            // The mime type is read again only after read permission is confirmed.
                            // The listing from listFiles() is taken only when that value is non-empty and
                            // canRead() also passes.
                            if (files.isDirectory()) {
                                Uri uri = files.getUri();

                                boolean hasPermission = activity.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED;
                                if (hasPermission) {
                                    mimeType = activity.getContentResolver().getType(uri);
                                }
                                // When all checks pass, the result can still be an empty array if
                                // the folder has no entries.
                                if ((hasPermission && !TextUtils.isEmpty(mimeType)) && files.canRead()) {
                                    statusFile = files.listFiles();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e2) {
        }
        return statusFile;
    }

    /**
     * Compares the class name with each running service's component class. A context that is not
     * an Activity fails the cast, and the exception turns into false.
     */
    public static boolean isServiceRunning(Context context, Class cls) {
        try {
            for (ActivityManager.RunningServiceInfo service : ((ActivityManager) 
                    ((Activity)context).getSystemService("activity")).getRunningServices(Integer.MAX_VALUE)) {
                if (cls.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Asks the system media scanner to index the file so media apps can list it. A null mime-type
     * array lets the scanner infer the type from the extension, and the empty completion listener
     * makes this fire-and-forget.
     */
    public static void scanMediaFile(Context context, String path) {
        try {
            File file = new File(path);
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a chooser for an ACTION_SEND text intent with the app name as subject. Exceptions,
     * such as no activity able to handle the intent, are swallowed.
     */
    public static void shareText(Context context, String text) {
        try {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.putExtra("android.intent.extra.SUBJECT", context.getResources().getString(R.string.app_name));
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, null));
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Path strings are computed once, when the class is first loaded, from the external storage
     * root at that moment.
     */
    public static class StoragePaths {
        public static final String mediaRootPath =
                Environment.getExternalStorageDirectory().getAbsolutePath() +
                        File.separator +
                        "Android" +
                        File.separator +
                        "media";

        public static final String statusSubPath =
                "Media" +
                        File.separator +
                        ".Statuses";

        /**
         * true gives the layout under Android/media/<package>/, and false gives the older layout
         * directly under the external storage root. Both end in Media/.Statuses, the folder chain
         * getWhatsAppStatusFiles walks.
         */
        public static String getWhatsAppStatusPath(boolean inAndroidMedia) {
            if (inAndroidMedia) {
                return mediaRootPath +
                        File.separator +
                        "com.whatsapp" +
                        File.separator +
                        "WhatsApp" +
                        File.separator +
                        statusSubPath;
            } else {
                return Environment.getExternalStorageDirectory() +
                        File.separator +
                        "WhatsApp" +
                        File.separator +
                        statusSubPath;
            }
        }

        /**
         * Same as getWhatsAppStatusPath but with the business package and folder names.
         */
        public static String getBusinessStatusPath(boolean inAndroidMedia) {
            if (inAndroidMedia) {
                return mediaRootPath +
                        File.separator +
                        "com.whatsapp.w4b" +
                        File.separator +
                        "WhatsApp Business" +
                        File.separator +
                        statusSubPath;
            } else {
                return Environment.getExternalStorageDirectory() +
                        File.separator +
                        "WhatsApp Business" +
                        File.separator +
                        statusSubPath;
            }
        }
    }
}
