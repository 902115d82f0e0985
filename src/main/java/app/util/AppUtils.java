package app.util;

import support.ActionModeBase;

import features.FixtureViewHolder;

import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.widget.s;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyCycleException;
import com.google.firebase.components.Qualified;
import com.google.firebase.components.h_2;

import markers.StateMarker;

import fonts.ActionModeCallback;
import fonts.FontEntry;
import fonts.FontFetchResult;

import java.io.File;
import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import flags.FlagCollection;
import flags.FlagSet;

import keys.InterstitialLoadCallback;
import keys.KeyTemplateEntry;

import timeago.RelativeTimeFormatter;

import common.SupportUtils;

import app.inject2.StringBuilderUtils;

import logging.AppLogger;
import logging.Logger2;

import di.AppComponentImpl;

import entrypoint.FragmentFlagEntryPoint;

import work.WorkBlock;

import coroutine.ResumeCallback;

import state.StateContext;

public abstract class AppUtils {
    public static void checkArgument(boolean expression) {
        if (expression) {
            return;
        }
        // Throws with no message when the expression is false.
        throw new IllegalArgumentException();
    }

    /**
     * Returns limit raised to at least clamp and capped at 1073741823. Examples: (5, 10) gives 10
     * and (2000000000, 10) gives 1073741823. A clamp above the cap throws.
     */
    public static int clampLimit(int limit, int clamp) {
        if (clamp > 1073741823) {
        } else {
            return Math.min(Math.max(limit, clamp), 1073741823);
        }
        throw new IllegalArgumentException(SupportUtils.format("min (%s) must be less than or equal to max (%s)", Integer.valueOf(clamp), Integer.valueOf(1073741823)));
    }

    // Decodes the image downsampled and scaled to fit within maxWidth x maxHeight, keeping its aspect ratio
    public static Bitmap decodeScaledBitmap(File file, float maxWidth, float maxHeight) {
        Bitmap createBitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        float decodedImageRatio = (float) outWidth / (float) outHeight;
        float userRectangleRatio = maxWidth / maxHeight;
        int imageWidth;
        int imageHeight;
        if ((outHeight > maxHeight || outWidth > maxWidth)) {
            // Fits the image into the box by its tighter side. For 4000x3000 into 1000x1000, the
            // ratio 1.33 exceeds 1, so the target is 1000x750.
            if (decodedImageRatio < userRectangleRatio) {
                imageWidth = (int) ((maxHeight / outHeight) * outWidth);
                imageHeight = (int) maxHeight;
            } else {
                if (decodedImageRatio > userRectangleRatio) {
                    imageHeight = (int) ((maxWidth / outWidth) * outHeight);
                    imageWidth = (int) maxWidth;
                } else {
                    imageHeight = (int) maxHeight;
                    imageWidth = (int) maxWidth;
                }
            }
        } else {
            imageHeight = outHeight;
            imageWidth = outWidth;
        }
        int inSampleSize;
        // Doubles inSampleSize while both halved sides still reach the target. For 4000x3000 to
        // 1000x750: 1 passes, 2 passes (750 and 1000), 4 fails (375), so 4 is kept. The bitmap
        // decodes at 1000x750.
        if (outHeight > imageHeight || outWidth > imageWidth) {
            int halfHeight = outHeight / 2;
            int halfWidth = outWidth / 2;
            inSampleSize = 1;
            while (true) {
                if (halfHeight / inSampleSize < imageHeight || halfWidth / inSampleSize < imageWidth) {
                    break;
                }
                inSampleSize *= 2;
            }
        } else
            inSampleSize = 1;
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        if (bitmap != null) {
            // Reuse the candidate bitmap only if it is large enough for the decoded pixels
            int width2 = options.outWidth;
            // This is a pixel count; the bytes per pixel from the candidate's config turn it into
            // a size. inBitmap is set only when that size fits its allocation.
            int byteCount = (width2 / options.inSampleSize) * (options.outHeight / options.inSampleSize);
            Bitmap.Config config2 = bitmap.getConfig();
            int bytesPerPixel;
            switch (config2) {
                case ARGB_8888:
                    bytesPerPixel = 4;
                    break;
                case RGB_565:
                case ARGB_4444:
                    bytesPerPixel = 2;
                    break;
                default:
                    bytesPerPixel = 1;
                    break;
            }
            if ((byteCount * bytesPerPixel <= bitmap.getAllocationByteCount())) {
                options.inMutable = true;
                options.inBitmap = bitmap;
            }
        }
        options.inTempStorage = new byte[16384];
        try {
            // On OutOfMemoryError, bitmap keeps its earlier value from the bounds-only decode.
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            createBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError out) {
            out.printStackTrace();
            createBitmap = null;
        }
        // Once decoding is done, outWidth and outHeight give the sampled size. These factors
        // stretch that size onto the target, for example 1000x750 onto 1000x750 at scale 1.
        float scaleX = imageWidth / (float) options.outWidth;
        float scaleY = imageHeight / (float) options.outHeight;
        float pivotX = imageWidth / 2.0F;
        float pivotY = imageHeight / 2.0F;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, pivotX, pivotY);
        Canvas canvas = new Canvas(createBitmap);
        canvas.setMatrix(matrix);
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the scaled pixels.
        Paint paint = new Paint(2);
        // Draws the bitmap centred on the pivot, so scaling about the centre fills the target.
        canvas.drawBitmap(bitmap, pivotX - (bitmap.getWidth() / 2), pivotY - (bitmap.getHeight() / 2), paint);
        // The decoded source is recycled here. Only the copy below reaches the caller.
        bitmap.recycle();
        Bitmap finalBitmap = Bitmap.createBitmap(createBitmap, 0, 0, createBitmap.getWidth(), createBitmap.getHeight(), new Matrix(), true);
        return finalBitmap;
    }

    // Links components through their direct dependencies and throws when they form a cycle
    public static void resolveComponentDependencies(List<Component<?>> components) {
        HashMap hashMap = new HashMap(components.size());
        for (Component<?> component : components) {
            h_2 node = new h_2(component);
            Iterator<?> it = component.getProvidedInterfaces().iterator();
            while (it.hasNext()) {
                Qualified qualified = (Qualified) it.next();
                boolean multipleAllowed = !component.isValue();
                com.google.firebase.components.i_2 key = new com.google.firebase.components.i_2(qualified, multipleAllowed);
                if (!hashMap.containsKey(key)) {
                    hashMap.put(key, new HashSet());
                }
                Set set = (Set) hashMap.get(key);
                // A second provider of the same interface is rejected only when the key's flag is
                // false, that is, when the component is a value. Otherwise providers collect in
                // one set.
                if (!set.isEmpty() && !multipleAllowed) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", qualified));
                }
                set.add(node);
            }
        }
        Iterator it2 = hashMap.values().iterator();
        while (it2.hasNext()) {
            for (h_2 node : (Set<h_2>) it2.next()) {
                Iterator<?> it3 = node.a.getDependencies().iterator();
                while (it3.hasNext()) {
                    Dependency dependency = (Dependency) it3.next();
                    if (dependency.isDirectInjection()) {
                        // The lookup flag is dependency.isSet(), so it matches a provider's key
                        // only when that provider's !isValue() agrees. A dependency with no
                        // matching provider adds no edge and is not an error.
                        Set set2 = (Set) hashMap.get(new com.google.firebase.components.i_2(dependency.getInterface(), dependency.isSet()));
                        if (set2 != null) {
                            for (h_2 dependencyNode : (Set<h_2>) set2) {
                                // b holds the nodes this node depends on; c holds the nodes that
                                // depend on it.
                                node.b.add(dependencyNode);
                                dependencyNode.c.add(node);
                            }
                        }
                    }
                }
            }
        }
        HashSet hashSet = new HashSet();
        Iterator it4 = hashMap.values().iterator();
        while (it4.hasNext()) {
            hashSet.addAll((Set) it4.next());
        }
        // Starts the peel-off from nodes nothing depends on. Each removal frees its dependencies
        // once their last dependent is gone.
        HashSet hashSet2 = new HashSet();
        Iterator it5 = hashSet.iterator();
        while (it5.hasNext()) {
            h_2 node = (h_2) it5.next();
            if (node.c.isEmpty()) {
                hashSet2.add(node);
            }
        }
        int visited = 0;
        while (!hashSet2.isEmpty()) {
            h_2 readyNode = (h_2) hashSet2.iterator().next();
            hashSet2.remove(readyNode);
            visited++;
            for (h_2 dependencyNode : (Set<h_2>) readyNode.b) {
                dependencyNode.c.remove(readyNode);
                if (dependencyNode.c.isEmpty()) {
                    hashSet2.add(dependencyNode);
                }
            }
        }
        // Every component in an acyclic graph is removed exactly once, so visited equals the list
        // size. A component that provides no interface never enters the map, so it is never
        // counted and this check still throws.
        if (visited != components.size()) {
            ArrayList arrayList = new ArrayList();
            Iterator it6 = hashSet.iterator();
            while (it6.hasNext()) {
                h_2 node = (h_2) it6.next();
                // Reports nodes still linked both ways after the peel-off. Nodes that only hang
                // off a cycle without closing one are left out.
                if (!node.c.isEmpty() && !node.b.isEmpty()) {
                    arrayList.add(node.a);
                }
            }
            throw new DependencyCycleException(arrayList);
        }
    }

    public static KeyTemplateEntry getKeyTemplate(String templateName) {
        AtomicReference atomicReference = InterstitialLoadCallback.stateRef;
        Map unmodifiableMap;
        Class<InterstitialLoadCallback> cls = InterstitialLoadCallback.class;
        // The view is taken while holding the class lock, but the lookup runs after the lock is
        // released.
        synchronized (cls) {
            unmodifiableMap = Collections.unmodifiableMap(InterstitialLoadCallback.keyTemplates);
        }
        KeyTemplateEntry template = (KeyTemplateEntry) unmodifiableMap.get(templateName);
        if (template != null) {
            return template;
        }
        // An unknown name ends in a GeneralSecurityException that callers do not have to declare.
        throw sneakyThrow(new GeneralSecurityException("cannot find key template: ".concat(templateName)));
    }

    public static Rect getWindowBounds(Context context) {
        Rect rect;
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        // On API 30 and later this is the current window's bounds. Earlier versions give the full
        // real display size with its origin at 0,0.
        if (Build.VERSION.SDK_INT >= 30) {
            rect = windowManager.getCurrentWindowMetrics().getBounds();
        } else {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            rect = new Rect();
            rect.right = point.x;
            rect.bottom = point.y;
        }
        return rect;
    }

    // Resolves the font provider, checks its signing certificates and queries the matching font files
    public static FontFetchResult queryFontProvider(Context context, s request) throws PackageManager.NameNotFoundException {
        List<List<byte[]>> list;
        ProviderInfo providerInfo;
        Cursor cursor = null;
        PackageManager packageManager = context.getPackageManager();
        Resources resources = context.getResources();
        String requestAuthority = (String) request.c;
        ProviderInfo resolveContentProvider = packageManager.resolveContentProvider(requestAuthority, 0);
        if (resolveContentProvider != null) {
            // The provider must belong to the package named in the request. Otherwise
            // NameNotFoundException is thrown before any certificates are read.
            if (resolveContentProvider.packageName.equals((String) request.d)) {
                // 64 is PackageManager.GET_SIGNATURES.
                Signature[] signatureArray = packageManager.getPackageInfo(resolveContentProvider.packageName, 64).signatures;
                ArrayList array = new ArrayList();
                for (Signature it : signatureArray) {
                    array.add(it.toByteArray());
                }
                ActionModeCallback comparator = signatureComparator;
                // Both lists are sorted with the same comparator, so the match ignores certificate
                // order. A match needs the same count and byte-equal certificates at each
                // position.
                Collections.sort(array, comparator);
                if (request.f_3 != null) {
                    list = (List<List<byte[]>>) request.f_3;
                } else {
                    list = SupportUtils.readCertificates(resources, request.b);
                }
                int size = 0;
                while (true) {
                    // The provider is accepted if any one candidate certificate set matches. If
                    // none match, the result has status 1 and no fonts.
                    if (size < list.size()) {
                        ArrayList arrayList = new ArrayList((Collection) list.get(size));
                        Collections.sort(arrayList, comparator);
                        boolean matches = true;
                        if (array.size() != arrayList.size()) {
                            matches = false;
                        } else {
                            int index = 0;
                            while (true) {
                                if (index >= array.size()) {
                                    break;
                                } else if (!Arrays.equals((byte[]) array.get(index), (byte[]) arrayList.get(index))) {
                                    matches = false;
                                    break;
                                } else {
                                    index++;
                                }
                            }
                        }
                        if (matches) {
                            providerInfo = resolveContentProvider;
                            break;
                        }
                        size++;
                    } else {
                        providerInfo = null;
                        break;
                    }
                }
                if (providerInfo == null) {
                    return new FontFetchResult(1, null);
                }
                String providerAuthority = providerInfo.authority;
                List<FontEntry> arrayList2 = new ArrayList<>();
                Uri contentUri = new Uri.Builder().scheme("content").authority(providerAuthority).build();
                Uri fileUri = new Uri.Builder().scheme("content").authority(providerAuthority).appendPath("file").build();
                // The client is unstable, so a crashed provider throws RemoteException rather than
                // killing this process. That path is logged, the cursor stays null, and the result
                // has status 0 and no fonts.
                ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(contentUri);
                try {
                    String[] projection = {"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code"};
                    String[] selectionArgs = {(String) request.e};
                    if (client != null) {
                        try {
                            cursor = client.query(contentUri, projection, "query = ?", selectionArgs, null, null);
                        } catch (RemoteException re) {
                            Log.w("FontsProvider", "Unable to query the content provider", re);
                        }
                    }
                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            int result_codeIndex = cursor.getColumnIndex("result_code");
                            List<FontEntry> arrayList3 = new ArrayList<>();
                            int fonts_fontIdIndex = cursor.getColumnIndex("_id");
                            int fonts_fontFileIdIndex = cursor.getColumnIndex("file_id");
                            int fonts_ttcIndexIndex = cursor.getColumnIndex("font_ttc_index");
                            int fonts_weightIndex = cursor.getColumnIndex("font_weight");
                            int fonts_italicIndex = cursor.getColumnIndex("font_italic");
                            arrayList2 = arrayList3;
                            while (cursor.moveToNext()) {
                                // Missing columns fall back to result code 0, TTC index 0, weight
                                // 400 and non-italic.
                                int resultCode2 = result_codeIndex != -1 ? cursor.getInt(result_codeIndex) : 0;
                                int ttcIndex2 = fonts_ttcIndexIndex != -1 ? cursor.getInt(fonts_ttcIndexIndex) : 0;
                                // A file_id column selects a URI under the "file" path. Without
                                // it, the row's _id is appended to the base URI.
                                Uri fontUri = fonts_fontFileIdIndex == -1 ? ContentUris.withAppendedId(contentUri, cursor.getLong(fonts_fontIdIndex)) : ContentUris.withAppendedId(fileUri, cursor.getLong(fonts_fontFileIdIndex));
                                int weight = fonts_weightIndex != -1 ? cursor.getInt(fonts_weightIndex) : 400;
                                boolean italic = fonts_italicIndex != -1 && cursor.getInt(fonts_italicIndex) == 1;
                                arrayList2.add(new FontEntry(fontUri, ttcIndex2, weight, italic, resultCode2));
                            }
                        }
                    }
                    FontEntry[] resultArray = arrayList2.toArray(new FontEntry[0]);
                    return new FontFetchResult(0, resultArray);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (client != null) {
                        client.close();
                    }
                }
            } else {
                throw new PackageManager.NameNotFoundException(ActionModeBase.startMessage("Found content provider ", requestAuthority, ", but package was not ").append((String) request.d).toString());
            }
        } else {
            throw new PackageManager.NameNotFoundException(StringBuilderUtils.concat("No package found for authority: ", requestAuthority));
        }
    }

    /**
     * The date and time are parsed in the default time zone. Milliseconds are truncated by the
     * integer division, so 1999 ms gives "1".
     */
    public static String toEpochSeconds(String day, String time) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = dateFormat.parse(day + " " + time);
            long seconds = date.getTime() / 1000;
            return String.valueOf(seconds);
        } catch (ParseException e) {
            // A malformed input surfaces as the checked ParseException, which the method does not
            // declare.
            throw sneakyThrow(e);
        }
    }

    public static String formatCreatedAtDate(String createdAtTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
        // The X pattern accepts both "Z" and numeric offsets such as +02:00.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
        try {
            Date date = formatter.parse(createdAtTime);
            String formatted = simpleDateFormat.format(date);
            return formatted;
        } catch (ParseException e) {
            e.printStackTrace();
            AppLogger.log.debug(StringBuilderUtils.concat("exception date", e.getLocalizedMessage()));
            String fallback = simpleDateFormat.format(new Date());
            return fallback;
        }
    }

    public static String formatLocalizedDate(String createdAtTime) {
        Locale locale = Locale.getDefault();
        RelativeTimeFormatter relativeTime = new RelativeTimeFormatter();
        relativeTime.setLocale(locale);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
        try {
            String formatted = relativeTime.format(formatter.parse(createdAtTime));
            return formatted;
        } catch (ParseException e) {
            e.printStackTrace();
            AppLogger.log.debug(StringBuilderUtils.concat("exception date", e.getLocalizedMessage()));
            String fallback = relativeTime.format(new Date());
            return fallback;
        }
    }

    public static boolean isMatchStarted(String matchTimestamp) {
        long msPerSecond = 1000;
        // The timestamp is in epoch seconds. A null or non-numeric value throws
        // NumberFormatException.
        long matchTime = new Date(Long.parseLong(matchTimestamp) * msPerSecond).getTime();
        long currentTime = new Date().getTime();
        Logger2 logger = AppLogger.log;
        logger.tag(AppUtils.class.getSimpleName());
        logger.debug("Match time " + matchTime + " Current time " + currentTime);
        return currentTime >= matchTime;
    }

    public static boolean isMatchFinished(String matchTimestamp) {
        long msPerSecond = 1000;
        // A match counts as finished two hours after its start
        long matchTime = new Date(Long.parseLong(matchTimestamp) * msPerSecond).getTime() + 7200000;
        long currentTime = new Date().getTime();
        Logger2 logger = AppLogger.log;
        logger.tag(AppUtils.class.getSimpleName());
        logger.debug("Match time " + matchTimestamp + " Current time " + currentTime);
        return currentTime >= matchTime;
    }

    // Reads the bound @DisableFragmentGetContextFix flag; defaults to true when it is not bound
    public static boolean readDisableFragmentFlag(Context context) {
        FragmentFlagEntryPoint entryPoint = (FragmentFlagEntryPoint) SupportUtils.getEntryPoint(context, FragmentFlagEntryPoint.class);
        ((AppComponentImpl) entryPoint).getClass();
        int defaultCount = FlagCollection.defaultCount;
        FlagSet flagWrapper = FlagSet.EMPTY;
        Boolean strictMode = false;
        // Only one binding of the flag is allowed. When one is present, its value is returned.
        SupportUtils.checkState(flagWrapper.count <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flagWrapper.isEmpty()) {
            return true;
        }
        for (Object next : flagWrapper) {
            strictMode = (Boolean) next;
            return strictMode.booleanValue();
        }
        return strictMode.booleanValue();
    }

    public static String formatUnixTimeIso(String dataTime) {
        String it;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            long msPerSecond = 1000;
            Date date = new Date(Long.parseLong(dataTime) * msPerSecond);
            it = simpleDateFormat.format(date);
        } catch (Exception e) {
            it = e.toString();
        }
        return it;
    }

    public static String formatUnixTimeShort(String dataTime) {
        String it;
        // MMM renders the month name in the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm");
        try {
            long msPerSecond = 1000;
            Date date = new Date(Long.parseLong(dataTime) * msPerSecond);
            it = simpleDateFormat.format(date);
        } catch (Exception e) {
            it = e.toString();
        }
        return it;
    }

    public abstract Object runSuspend(WorkBlock block, ResumeCallback continuation);
    public abstract void onError(Throwable error);
    public abstract void onStateChanged(StateContext context);

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This one comparator orders both the installed and the expected certificates, so their sorted
     * orders line up.
     */
    public static final ActionModeCallback signatureComparator = new ActionModeCallback(0);
    public static final FixtureViewHolder accountCapabilityApi = new FixtureViewHolder("account_capability_api", 1L);
    public static final FixtureViewHolder googleAuthServiceAccounts = new FixtureViewHolder("google_auth_service_accounts", 2L);
    public static final FixtureViewHolder googleAuthServiceToken = new FixtureViewHolder("google_auth_service_token", 3L);
    public static final FixtureViewHolder workAccountClientIsWhitelisted = new FixtureViewHolder("work_account_client_is_whitelisted", 1L);
    public static final String[] reservedUserProperties = new String[]{"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "gbraid", "session_number", "session_id"};
    /**
     * This array holds 16 entries, one for each reservedUserProperties entry in the same order.
     * _sno and _sid each appear twice.
     */
    public static final String[] reservedParamNames = new String[]{"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_gbraid", "_sno", "_sid"};
    public static final StateMarker removedTask = new StateMarker("REMOVED_TASK", 7);
    public static final StateMarker closedEmpty = new StateMarker("CLOSED_EMPTY", 7);
}
