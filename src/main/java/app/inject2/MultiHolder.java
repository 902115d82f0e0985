/*
 * Packs many unrelated roles into one object with three untyped slots and an integer kind: paging
 * load-state tracking and merging, image request option building, AES key and CMAC parameter
 * builders, constraint-layout measuring, a work-tag database query, a dependency provider,
 * location lookup and a custom-tab launch. Each constructor sets the kind and fills the slots with
 * the objects that role needs. Methods cast the slots back to the types they expect, so a method
 * works only on an instance built for its role. The key builders rely on kind to tell
 * getOutputPrefix which parameter type to read. The load-state roles share one state flow and one
 * listener list, and updateState changes that flow through compare-and-set.
 */
package app.inject2;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.zzbev;
import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzhjn;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import aead.EaxKey;
import aead.EaxParameters;
import aead.EaxVariant;
import aead.GcmKey;
import aead.GcmParameters;
import aead.GcmSivKey;
import aead.GcmSivParameters;
import aead.GcmSivVariant;
import aead.GcmVariant;
import app.coroutine.MutableValueFlow;
import app.coroutine.ReadOnlyValueFlow;
import app.coroutine.ValueFlowImpl;
import bitmaps.Bitmaps;
import bytes.ByteArrayValue;
import collections.ArrayUtils;
import constraints.Widget;
import constraints.WidgetContainer;
import content.ContentSource;
import customtabs.TabsIntentBuilder;
import customtabs.TabsSession;
import di.ValueProvider;
import dimension.Dimension;
import functions.UnaryFunction;
import http.Headers;
import image.ImageLoaderUtils;
import imageutil.HardwareBitmapService;
import imageutil.HardwareBitmaps;
import imageutil.ImmutableHardwareBitmapService;
import imageutil.RequestSizes;
import imageutil.SystemCallbacks;
import imageutil.TransformationConfigs;
import inputcontent.InputContentSource;
import keys.KeyMaterial;
import lambdas.MergeStatesLambda;
import lang.Checks;
import loader.ImageLoaderImpl;
import mac.CmacKey;
import mac.CmacParameters;
import mac.CmacVariant;
import measure.Measure;
import measure.Measurer;
import paging.AccessorState;
import paging.CombinedLoadStates;
import paging.Empty;
import paging.LoadState;
import paging.LoadStates;
import paging.LoadType;
import paging.Loading;
import paging.NotLoading;
import request.CachePolicy;
import request.ImageRequest;
import request.Options;
import request.Parameters;
import request.Tags;
import room.Database;
import room.RoomQuery;
import runtime.TransportContext;
import scheduling.ConfigValue;
import services.ContextProvider;
import services.ServiceClient;
import services.ServiceManager;
import services.ServiceSettings;
import shared.Contract;
import size.Scale;
import size.Size;
import size.UndefinedDimension;
import solver.Row;
import solver.Variable;
import state.AppStatus;
import store.Store;
import support.DbQueries;
import support.EntityInserter;
import support.SharedStatement;
import support.TabsIntent;
import support.WorkTagDao;
import target.ImageViewTarget;
import target.Target;
import target.ViewTarget;
import transport.Priority;

public class MultiHolder implements ActionModeBase, InputContentSource, ContentSource, WorkTagDao, zzbev, Contract, ValueProvider {

    public static MultiHolder sharedInstance;
    /**
     * What each slot holds depends on kind, and methods cast the slots without checking, so
     * calling a method on an instance of another kind can fail with ClassCastException or
     * NullPointerException.
     */
    public Object first;
    public Object second;
    public Object third;
    /**
     * Every constructor sets this. getOutputPrefix and toString branch on it.
     */
    public int kind;

    // The kind selects which role this holder plays and how the three slots are filled.
    public MultiHolder(int i) {
        this.kind = i;
        // Kinds 12, 18, 29 and 24 fill slots here. Kinds 15, 16 and 23 leave every slot null.
        // Kinds 8, 9 and 10 have their own cases, and any other kind, such as 7, falls to the
        // default case.
        if (i != 12) {
            if (i != 18) {
                if (i != 29) {
                    if (i != 15) {
                        if (i != 16) {
                            if (i != 23) {
                                if (i != 24) {
                                    switch (i) {
                                        case 8: {
                                            // Kind 8 holds a lock, a state flow that starts at
                                            // LoadStates.IDLE, and a fresh AccessorState.
                                            ReentrantLock lock = new ReentrantLock();
                                            this.first = lock;
                                            this.second = AppStatus.newStateFlow(LoadStates.IDLE);
                                            this.third = new AccessorState();
                                        }
                                        return;
                                        case 9:
                                            // Kind 9 keeps the listener list that updateState
                                            // notifies, and a state flow that starts at null. The
                                            // third slot wraps that same flow read-only, so
                                            // readers see each update but cannot write.
                                            this.first = new CopyOnWriteArrayList();
                                            ValueFlowImpl stateControlFlow = AppStatus.newStateFlow(null);
                                            this.second = stateControlFlow;
                                            this.third = new ReadOnlyValueFlow(stateControlFlow);
                                            return;
                                        case 10:
                                            // Kind 10 starts with the same NotLoading.DEFAULT
                                            // instance in all three slots. getState and
                                            // toLoadStates read these slots, and setStates and
                                            // setStateByType replace them.
                                            NotLoading notLoading = NotLoading.DEFAULT;
                                            this.first = notLoading;
                                            this.second = notLoading;
                                            this.third = notLoading;
                                            return;
                                        default: {
                                            // Any kind without its own branch gets an
                                            // insertion-ordered set in first and an
                                            // insertion-ordered map in third, while second stays
                                            // null.
                                            LinkedHashSet set = new LinkedHashSet();
                                            this.first = set;
                                            LinkedHashMap map = new LinkedHashMap();
                                            this.third = map;
                                        }
                                    }
                                } else {
                                    // Kind 24 fills only the first slot; second and third stay
                                    // null.
                                    this.first = new Store();
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Kind 29 is the CMAC parameters builder. Key size and tag size stay unset until
                // setKeySize and setTagSize run, and the variant starts as NO_PREFIX, so
                // buildAesCmacParameters needs only the two sizes.
                this.first = null;
                this.second = null;
                this.third = CmacVariant.NO_PREFIX;
                return;
            }
            // Kind 18 holds three parallel lists for insertSorted, which indexes all three
            // together, so they must stay the same length.
            ArrayList firstList = new ArrayList();
            this.first = firstList;
            ArrayList secondList = new ArrayList();
            this.second = secondList;
            ArrayList thirdList = new ArrayList();
            this.third = thirdList;
        } else {
            // Kind 12 gets immutable empty lists, so adding to either throws
            // UnsupportedOperationException, and third stays null.
            List list = Collections.emptyList();
            this.first = list;
            List list2 = Collections.emptyList();
            this.second = list2;
        }
    }

    public MultiHolder(int i, int ignored) {
        // Leaves every slot null and ignores the second argument. Key builders of kinds 25 to 28
        // use this, so every property must be set before a build method runs.
        this.kind = i;
        this.first = null;
        this.second = null;
        this.third = null;
    }

    public MultiHolder(Database database) {
        // Kind 13 serves getTagsForWorkSpec. The inserter and the statement both receive this
        // holder and the same database.
        this.kind = 13;
        this.first = database;
        this.second = new EntityInserter(this, database, 6);
        this.third = new SharedStatement(this, database, 2);
    }

    public MultiHolder(CmacKeyBuilderTag f) {
        // Kind 28 is not 25, 26 or 27, so getOutputPrefix reads first as CmacParameters.
        this(28, 0);
    }

    public MultiHolder(GcmSivKeyBuilderTag g) {
        // Kind 27 makes getOutputPrefix read first as GcmSivParameters.
        this(27, 0);
    }

    public MultiHolder(CmacParametersBuilderTag h) {
        // Goes through the single-argument constructor instead of the all-null one, so the variant
        // starts as CmacVariant.NO_PREFIX.
        this(29);
    }

    public MultiHolder(StringUtil i) {
        // Kind 25 makes getOutputPrefix read first as EaxParameters.
        this(25, 0);
    }

    public MultiHolder(GcmKeyBuilderTag j) {
        // Kind 26 makes getOutputPrefix read first as GcmParameters.
        this(26, 0);
    }

    public MultiHolder(Row row, Row otherRow) {
        // Kind 4 leaves first null, and toString prints first, so this constructor alone produces
        // "[ ] null".
        this.kind = 4;
        this.third = row;
        this.second = otherRow;
    }

    public MultiHolder(ImageLoaderImpl imageLoader, SystemCallbacks systemCallbacks) {
        this.kind = 14;
        this.first = imageLoader;
        this.second = systemCallbacks;
        // Picks the hardware bitmap service. SDK 30 on an unblocked device gets
        // ImmutableHardwareBitmapService(true), SDK 26 or 27 gets ImageLoaderUtils, and SDK 25 or
        // a blocked device gets ImmutableHardwareBitmapService(false). withSafeConfig and
        // createOptions read this service from third.
        int sdkInt = Build.VERSION.SDK_INT;
        Object service;
        if (sdkInt >= 26) {
            if (!HardwareBitmaps.DEVICE_BLOCKED) {
                service = sdkInt != 26 && sdkInt != 27 ? new ImmutableHardwareBitmapService(true) : new ImageLoaderUtils();
                this.third = service;
                return;
            }
        } else {
            boolean preferGcIfLowMemory = HardwareBitmaps.DEVICE_BLOCKED;
        }
        service = new ImmutableHardwareBitmapService(false);
        this.third = service;
    }

    public MultiHolder(Context context, LocationManager locationManager) {
        // Kind 3: getLastLocation queries the LocationManager in second, and a fresh TwilightState
        // sits in third.
        this.kind = 3;
        this.third = new TwilightState();
        this.first = context;
        this.second = locationManager;
    }

    public MultiHolder(zzbew tabsClient, Context context, Uri uri) {
        // Kind 19 feeds zza, which reads the client, context and URI from these slots.
        this.kind = 19;
        this.first = tabsClient;
        this.second = context;
        this.third = uri;
    }

    public MultiHolder(Object first, Object second, Object third, int kind) {
        // Fills the slots exactly as given, with no checks, for roles whose kind is chosen by the
        // caller.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MultiHolder(Object third, Object first, Object second) {
        // The arguments arrive in the order third, first, second, and kind is fixed at 20.
        this.kind = 20;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    public MultiHolder(WidgetContainer container) {
        // Kind 5 holds the list refilled by collectWrapChildren, one Measure reused by every
        // measureChild call, and the container laid out by applyLayoutSize.
        this.kind = 5;
        this.first = new ArrayList();
        this.second = new Measure();
        this.third = container;
    }

    /**
     * Builds combined load states for refresh, prepend and append, each chosen by pickState from
     * the previous combined value, the source states and the mediator states. A missing previous
     * value or missing previous entry counts as NotLoading.DEFAULT. The source and mediator
     * objects are stored unchanged in the result.
     */
    public static final CombinedLoadStates mergeStates(MultiHolder multiHolder, CombinedLoadStates previous, LoadStates source, LoadStates mediator) {
        LoadState previousRefresh;
        // Touches multiHolder only so that a null holder throws NullPointerException; its slots
        // are not read.
        multiHolder.getClass();
        LoadState notLoading = NotLoading.DEFAULT;
        if (previous == null || (previousRefresh = previous.refresh) == null) {
            previousRefresh = notLoading;
        }
        LoadState sourceRefresh = source.refresh;
        // Refresh passes source.refresh both as the source-refresh guard and as the source value.
        LoadState refresh = pickState(previousRefresh, sourceRefresh, sourceRefresh, mediator != null ? mediator.refresh : null);
        LoadState previousPrepend;
        if (previous == null || (previousPrepend = previous.prepend) == null) {
            previousPrepend = notLoading;
        }
        LoadState mediatorPrepend = mediator != null ? mediator.prepend : null;
        LoadState currentSourceRefresh = source.refresh;
        // Prepend and append still use the source refresh as the guard, so an ongoing source
        // refresh can keep a previous Loading prepend or append in place.
        LoadState prepend = pickState(previousPrepend, currentSourceRefresh, source.prepend, mediatorPrepend);
        if (previous != null) {
            LoadState previousAppend = previous.append;
            if (previousAppend != null) {
                // Reuses the notLoading variable to hold the previous append when one exists;
                // otherwise it keeps the default.
                notLoading = previousAppend;
            }
        }
        LoadState mediatorAppend = mediator != null ? mediator.append : null;
        LoadState append = pickState(notLoading, currentSourceRefresh, source.append, mediatorAppend);
        return new CombinedLoadStates(refresh, prepend, append, source, mediator);
    }

    // Keeps a running load unless both sides are idle or the mediator reports an error.
    public static LoadState pickState(LoadState current, LoadState sourceRefresh, LoadState source, LoadState mediator) {
        if (mediator == null) {
            return source;
        }
        // Example: current is Loading, the source refresh is NotLoading and the mediator is
        // Loading, so the guard holds and current is returned. If the mediator were Empty, the
        // mediator would be returned. If current is not Loading, the mediator always wins.
        if ((current instanceof Loading) && (!(sourceRefresh instanceof NotLoading) || !(mediator instanceof NotLoading))) {
            if (mediator instanceof Empty) {
                return mediator;
            }
            return current;
        }
        return mediator;
    }

    public static boolean isHardwareBitmapAllowed(ImageRequest request, Bitmap.Config config) {
        boolean z;
        // A non-hardware config needs no further checks and is always allowed.
        if (!Bitmaps.isHardware(config)) {
            return true;
        }
        if (!request.allowHardware) {
            return false;
        }
        Target target = request.target;
        if (target instanceof ViewTarget) {
            View view = ((ViewTarget) target).getView();
            // A view that is attached to a window but not hardware accelerated rules out hardware
            // bitmaps. A detached view, or a target that is not a ViewTarget, does not block them.
            if (view.isAttachedToWindow() && !view.isHardwareAccelerated()) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Uri getContentUri() {
        // Valid only for instances whose first slot holds a Uri; the same holds for the other
        // interface getters below.
        return (Uri) this.first;
    }

    @Override
    public final void releasePermission() {
    }

    @Override
    public final Uri getLinkUri() {
        return (Uri) this.third;
    }

    @Override
    public final Context getThemedContext() {
        return ((Toolbar) this.first).getContext();
    }

    @Override
    public final Object getInputContentInfo() {
        return null;
    }

    @Override
    public final Drawable getUpIndicator() {
        return (Drawable) this.second;
    }

    @Override
    public final ClipDescription getDescription() {
        return (ClipDescription) this.second;
    }

    @Override
    public final void setNavigationDescription(int i) {
        // Zero means no resource id, so the CharSequence in third is used instead. Any other value
        // is passed on as a string resource id.
        if (i == 0) {
            ((Toolbar) this.first).setNavigationContentDescription((CharSequence) this.third);
        } else {
            ((Toolbar) this.first).setNavigationContentDescription(i);
        }
    }

    public final TransportContext buildKeyData() {
        String str;
        // Collects the name of every missing required property before throwing. With both missing,
        // the message is "Missing required properties: backendName priority". The byte array in
        // second may be null.
        str = "";
        if (this.first == null) {
            str = str + " backendName";
        }
        if (this.third == null) {
            str = str + " priority";
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + str);
        }
        return new TransportContext((String) this.first, (byte[]) this.second, (Priority) this.third);
    }

    public final ConfigValue buildSettings() {
        String str;
        // Delta, maxAllowedDelay and flags are all required. Missing names are listed in that
        // order in a single IllegalStateException.
        str = "";
        if (this.first == null) {
            str = str + " delta";
        }
        if (this.second == null) {
            str = str + " maxAllowedDelay";
        }
        if (this.third == null) {
            str = str + " flags";
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + str);
        }
        Long delta = (Long) this.first;
        Long maxAllowedDelay = (Long) this.second;
        Set set = (Set) this.third;
        return new ConfigValue(delta, maxAllowedDelay, set);
    }

    public final EaxKey buildAesEaxKey() throws GeneralSecurityException {
        EaxParameters parameters = (EaxParameters) this.first;
        KeyMaterial keyMaterial = (KeyMaterial) this.second;
        // Parameters and key material must both be present, and the parameter key size must equal
        // the material size before the variant is checked.
        if (!(parameters == null || keyMaterial == null)) {
            if (parameters.keySizeBytes != keyMaterial.size()) {
                throw new GeneralSecurityException("Key size mismatch");
            }
            EaxVariant variant = ((EaxParameters) this.first).variant;
            EaxVariant noPrefix = EaxVariant.NO_PREFIX;
            // The pairing check allows two cases: a prefixed variant with an ID in third, or
            // NO_PREFIX with no ID. NO_PREFIX combined with an ID reaches the final else and
            // throws.
            if ((variant != noPrefix) && this.third == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            } else if ((((EaxParameters) this.first).variant != noPrefix) || this.third == null) {
                // getOutputPrefix runs here for its checks: an unknown variant throws
                // IllegalStateException, so the key is never created in that case.
                getOutputPrefix();
                return new EaxKey();
            } else {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    public final GcmKey buildAesGcmKey() throws GeneralSecurityException {
        GcmParameters parameters = (GcmParameters) this.first;
        KeyMaterial keyMaterial = (KeyMaterial) this.second;
        // Same checks as the EAX builder: sizes must match, then the variant and the ID in third
        // must agree.
        if (!(parameters == null || keyMaterial == null)) {
            if (parameters.keySizeBytes != keyMaterial.size()) {
                throw new GeneralSecurityException("Key size mismatch");
            }
            GcmVariant variant = ((GcmParameters) this.first).variant;
            GcmVariant noPrefix = GcmVariant.NO_PREFIX;
            if ((variant != noPrefix) && this.third == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            } else if ((((GcmParameters) this.first).variant != noPrefix) || this.third == null) {
                getOutputPrefix();
                return new GcmKey();
            } else {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    public final GcmSivKey buildAesGcmSivKey() throws GeneralSecurityException {
        GcmSivParameters parameters = (GcmSivParameters) this.first;
        KeyMaterial keyMaterial = (KeyMaterial) this.second;
        // Same checks as the EAX builder, applied to GCM-SIV parameters.
        if (!(parameters == null || keyMaterial == null)) {
            if (parameters.keySizeBytes != keyMaterial.size()) {
                throw new GeneralSecurityException("Key size mismatch");
            }
            GcmSivVariant variant = ((GcmSivParameters) this.first).variant;
            GcmSivVariant noPrefix = GcmSivVariant.NO_PREFIX;
            if ((variant != noPrefix) && this.third == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            } else if ((((GcmSivParameters) this.first).variant != noPrefix) || this.third == null) {
                getOutputPrefix();
                return new GcmSivKey();
            } else {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    public final CmacKey buildAesCmacKey() throws GeneralSecurityException {
        CmacParameters parameters = (CmacParameters) this.first;
        KeyMaterial keyMaterial = (KeyMaterial) this.second;
        if (!(parameters == null || keyMaterial == null)) {
            if (parameters.keySizeBytes != keyMaterial.size()) {
                throw new GeneralSecurityException("Key size mismatch");
            }
            CmacVariant variant = ((CmacParameters) this.first).variant;
            CmacVariant noPrefix = CmacVariant.NO_PREFIX;
            if ((variant != noPrefix) && this.third == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            } else if ((((CmacParameters) this.first).variant != noPrefix) || this.third == null) {
                // Unlike the AEAD builders, the CMAC key is handed the computed prefix together
                // with its parameters.
                ByteArrayValue outputPrefix = getOutputPrefix();
                return new CmacKey((CmacParameters) this.first, outputPrefix);
            } else {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    public final CmacParameters buildAesCmacParameters() throws GeneralSecurityException {
        // Checks run in the order key size, tag size, variant, so only the first missing one is
        // reported. A holder built as kind 29 already has the variant.
        if (this.first == null) {
            throw new GeneralSecurityException("key size not set");
        } else if (this.second == null) {
            throw new GeneralSecurityException("tag size not set");
        } else if (this.third != null) {
            return new CmacParameters((Integer) this.first, (Integer) this.second, (CmacVariant) this.third);
        } else {
            throw new GeneralSecurityException("variant not set");
        }
    }

    public final void setStates(LoadStates states) {
        // Maps refresh to first, prepend to second and append to third. toLoadStates and getState
        // read the slots in this same layout.
        Checks.checkNotNullParameter(states, "states");
        this.first = states.refresh;
        this.third = states.append;
        this.second = states.prepend;
    }

    public final LoadStates toLoadStates() {
        return new LoadStates((LoadState) this.first, (LoadState) this.second, (LoadState) this.third);
    }

    public final void applyLayoutSize(WidgetContainer container, int pass, int width, int height) {
        // Saves the minimums and sets them to zero, so the new width and height are applied while
        // no minimum is in effect.
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        container.minWidth = 0;
        // Restores each saved minimum when it is not negative. A negative saved value comes back
        // as 0.
        if (minWidth >= 0) {
            container.minWidth = minWidth;
        }
        container.minHeight = 0;
        if (minHeight >= 0) {
            container.minHeight = minHeight;
        }
        // The pass and layout go to the container held in third, which need not be the container
        // passed in.
        WidgetContainer layoutContainer = (WidgetContainer) this.third;
        layoutContainer.pass = pass;
        layoutContainer.layout();
    }

    public final void collectWrapChildren(WidgetContainer container) {
        ((ArrayList) this.first).clear();
        int size = container.children.size();
        for (int i = 0; i < size; i++) {
            Widget child = (Widget) container.children.get(i);
            int[] iArr = child.dimensionBehaviors;
            // Collects children whose horizontal or vertical dimension behavior equals 3.
            if (iArr[0] == 3 || iArr[1] == 3) {
                ((ArrayList) this.first).add(child);
            }
        }
        // Flags the dependency graph for a rebuild after the scan.
        container.dependencyGraph.needsRebuild = true;
    }

    public final Options withSafeConfig(Options options) {
        Bitmap.Config config = options.config;
        CachePolicy networkCachePolicy = options.networkCachePolicy;
        // A hardware config falls back to ARGB_8888 when the service disallows hardware bitmaps on
        // a worker thread.
        if (Bitmaps.isHardware(config) && !((HardwareBitmapService) this.third).allowHardwareWorkerThread()) {
            config = Bitmap.Config.ARGB_8888;
        }
        if (options.networkCachePolicy.readEnabled) {
            SystemCallbacks callbacks = (SystemCallbacks) this.second;
            boolean online;
            // Registers the callbacks and reads isOnline while holding the callbacks lock, so the
            // online flag is read after registration. Being offline turns network reads off by
            // switching the policy to DISABLED.
            synchronized (callbacks) {
                callbacks.ensureRegistered();
                online = callbacks.isOnline;
            }
            if (!online) {
                networkCachePolicy = CachePolicy.DISABLED;
            }
        }
        // Returns the same Options instance when nothing changed. Otherwise it copies every field,
        // replacing only the config and the network cache policy.
        if (config != options.config || networkCachePolicy != options.networkCachePolicy) {
            Context context = options.context;
            Bitmap.Config safeConfig = config;
            ColorSpace colorSpace = options.colorSpace;
            Size size = options.size;
            Scale scale = options.scale;
            boolean allowInexactSize = options.allowInexactSize;
            boolean allowRgb565 = options.allowRgb565;
            boolean premultipliedAlpha = options.premultipliedAlpha;
            String diskCacheKey = options.diskCacheKey;
            Headers headers = options.headers;
            Tags tags = options.tags;
            Parameters parameters = options.parameters;
            CachePolicy memoryCachePolicy = options.memoryCachePolicy;
            CachePolicy diskCachePolicy = options.diskCachePolicy;
            return new Options(context, safeConfig, colorSpace, size, scale, allowInexactSize, allowRgb565, premultipliedAlpha, diskCacheKey, headers, tags, parameters, memoryCachePolicy, diskCachePolicy, networkCachePolicy);
        }
        return options;
    }

    public final void insertSorted(String str, double d, double d2) {
        // Finds the first entry whose pair (third, second) is greater than (d, d2). Example: with
        // third [1.0, 2.0] and second [5.0, 0.0], inserting d=1.0, d2=3.0 stops at index 0 because
        // 3.0 < 5.0. An equal pair goes after the existing ones.
        int i = 0;
        while (i < ((List) this.first).size()) {
            double doubleValue = ((Double) ((List) this.third).get(i)).doubleValue();
            double secondValue = ((Double) ((List) this.second).get(i)).doubleValue();
            if (d < doubleValue || (doubleValue == d && d2 < secondValue)) {
                break;
            }
            i++;
        }
        ((List) this.first).add(i, str);
        ((List) this.third).add(i, Double.valueOf(d));
        ((List) this.second).add(i, Double.valueOf(d2));
    }

    public final void setPriority(Priority priority) {
        // Rejects null at once, so buildKeyData only has to test whether priority was ever set.
        if (priority != null) {
            this.third = priority;
            return;
        }
        throw new NullPointerException("Null priority");
    }

    public final void setStateByType(LoadType type, LoadState loadState) {
        Checks.checkNotNullParameter(type, "type");
        // Ordinal 0 writes the slot that setStates fills with refresh, 1 writes prepend and 2
        // writes append. Any other ordinal throws.
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.third = loadState;
                    return;
                } else {
                    throw new androidx.fragment.app.b0_2(0);
                }
            }
            this.second = loadState;
            return;
        }
        this.first = loadState;
    }

    @Override
    public final Object get() {
        Object client = ((ValueProvider) this.first).get();
        ServiceSettings settings = (ServiceSettings) ((ValueProvider) this.second).get();
        Context context = ((ContextProvider) ((ValueProvider) this.third)).module.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ServiceManager((ServiceClient) client, settings, context);
    }

    @Override
    public final void zza() {
        TabsSession session = ((zzbew) this.first).zza();
        TabsIntent tabsIntent = new TabsIntentBuilder(session).build();
        ((Intent) tabsIntent.intent).setPackage(zzhjn.zza((Context) this.second));
        tabsIntent.launchUrl((Context) this.second, (Uri) this.third);
        Context context = (Context) this.second;
        ((zzbew) this.first).zzf((Activity) context);
    }

    public final void setBackendName(String str) {
        if (str != null) {
            this.first = str;
            return;
        }
        throw new NullPointerException("Null backendName");
    }

    public final void setKeySize(int i) throws InvalidAlgorithmParameterException {
        if (i == 16 || i == 32) {
            this.first = Integer.valueOf(i);
            return;
        }
        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", new Object[]{Integer.valueOf(i * 8)}));
    }

    public final void setTagSize(int tagSize) throws GeneralSecurityException {
        if (10 > tagSize || tagSize > 16) {
            throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSize);
        }
        this.second = tagSize;
    }

    // Applies the transform atomically and notifies listeners only when the value changed.
    public final void updateState(UnaryFunction transform) {
        // The compare-and-set loop reruns the transform whenever another writer changes the value
        // between the read and the write, so the transform can run more than once.
        MutableValueFlow flow = (MutableValueFlow) this.second;
        ValueFlowImpl stateFlow;
        Object expected;
        CombinedLoadStates updated;
        do {
            stateFlow = (ValueFlowImpl) flow;
            expected = stateFlow.getValue();
            CombinedLoadStates current = (CombinedLoadStates) expected;
            updated = (CombinedLoadStates) transform.invoke(current);
            if (Checks.areEqual(current, updated)) {
                return;
            }
        } while (!stateFlow.compareAndSet(expected, updated));
        // Listeners run only after a successful swap and are skipped when the new value is null.
        // The copy-on-write iterator walks a snapshot, so a listener added during notification is
        // not called in this round.
        if (updated != null) {
            Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
            while (it.hasNext()) {
                ((UnaryFunction) it.next()).invoke(updated);
            }
        }
    }

    public final LoadState getState(LoadType loadType) {
        // Reads the slots in the same ordinal order that setStateByType writes them.
        Checks.checkNotNullParameter(loadType, "loadType");
        int ordinal = loadType.ordinal();
        if (ordinal == 0) {
            return (LoadState) this.first;
        }
        if (ordinal == 1) {
            return (LoadState) this.second;
        }
        if (ordinal == 2) {
            return (LoadState) this.third;
        }
        throw new androidx.fragment.app.b0_2(0);
    }

    public final Location getLastLocation(String str) {
        try {
            // Returns null when the provider is disabled or when either call throws, for example a
            // SecurityException without location permission. The failure is logged at debug level
            // and does not reach the caller.
            if (((LocationManager) this.second).isProviderEnabled(str)) {
                return ((LocationManager) this.second).getLastKnownLocation(str);
            }
        } catch (Exception e) {
            Log.d("TwilightManager", "Failed to get last known location", e);
        }
        return null;
    }

    // Prefix is empty without an ID requirement, otherwise a marker byte followed by the key ID.
    public final ByteArrayValue getOutputPrefix() {
        // Kind 26 reads GCM parameters, 27 reads GCM-SIV, 25 reads EAX, and every other kind reads
        // CMAC. The ID in third is written big-endian after the marker byte. With TINK and ID 258
        // the prefix is 01 00 00 01 02.
        int i = this.kind;
        if (i != 26) {
            if (i != 27) {
                if (i != 25) {
                    CmacParameters parameters = (CmacParameters) this.first;
                    CmacVariant variant = parameters.variant;
                    CmacVariant noPrefix = CmacVariant.NO_PREFIX;
                    if (variant != noPrefix) {
                        // For CMAC, LEGACY and CRUNCHY share marker 0. The AEAD branches have no
                        // LEGACY case, so a LEGACY variant there throws.
                        if (variant != CmacVariant.LEGACY && variant != CmacVariant.CRUNCHY) {
                            if (variant == CmacVariant.TINK) {
                                return ByteArrayValue.copyOf(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.third).intValue()).array());
                            }
                            throw new IllegalStateException("Unknown AesCmacParametersParameters.Variant: " + ((CmacParameters) this.first).variant);
                        } else {
                            return ByteArrayValue.copyOf(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.third).intValue()).array());
                        }
                    } else {
                        return ByteArrayValue.copyOf(new byte[0]);
                    }
                } else {
                    EaxVariant variant = ((EaxParameters) this.first).variant;
                    EaxVariant noPrefix = EaxVariant.NO_PREFIX;
                    if (variant == noPrefix) {
                        return ByteArrayValue.copyOf(new byte[0]);
                    }
                    if (variant == EaxVariant.CRUNCHY) {
                        return ByteArrayValue.copyOf(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.third).intValue()).array());
                    }
                    EaxVariant tink = EaxVariant.TINK;
                    if (variant == tink) {
                        return ByteArrayValue.copyOf(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.third).intValue()).array());
                    }
                    throw new IllegalStateException("Unknown AesEaxParameters.Variant: " + ((EaxParameters) this.first).variant);
                }
            } else {
                GcmSivVariant variant = ((GcmSivParameters) this.first).variant;
                GcmSivVariant noPrefix = GcmSivVariant.NO_PREFIX;
                if (variant == noPrefix) {
                    return ByteArrayValue.copyOf(new byte[0]);
                }
                if (variant == GcmSivVariant.CRUNCHY) {
                    return ByteArrayValue.copyOf(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.third).intValue()).array());
                }
                GcmSivVariant tink = GcmSivVariant.TINK;
                if (variant == tink) {
                    return ByteArrayValue.copyOf(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.third).intValue()).array());
                }
                throw new IllegalStateException("Unknown AesGcmSivParameters.Variant: " + ((GcmSivParameters) this.first).variant);
            }
        } else {
            GcmVariant variant = ((GcmParameters) this.first).variant;
            GcmVariant noPrefix = GcmVariant.NO_PREFIX;
            if (variant == noPrefix) {
                return ByteArrayValue.copyOf(new byte[0]);
            }
            if (variant == GcmVariant.CRUNCHY) {
                return ByteArrayValue.copyOf(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.third).intValue()).array());
            }
            GcmVariant tink = GcmVariant.TINK;
            if (variant == tink) {
                return ByteArrayValue.copyOf(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.third).intValue()).array());
            }
            throw new IllegalStateException("Unknown AesGcmParameters.Variant: " + ((GcmParameters) this.first).variant);
        }
    }

    @Override
    public final String toString() {
        // Only kind 4 gets the custom form, which lists nine strength values of the Variable in
        // first. Without a Variable it prints "[ ] null".
        if (this.kind != 4) {
            return super.toString();
        }
        String str = "[ ";
        Variable variable = (Variable) this.first;
        if (variable != null) {
            for (int i = 0; i < 9; i++) {
                str = str + ((Variable) this.first).strengthVector[i] + " ";
            }
        }
        return str + "] " + ((Variable) this.first);
    }

    public final ArrayList getTagsForWorkSpec(String str) {
        RoomQuery query = RoomQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        // A null id is bound as SQL NULL rather than as a string.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        ((Database) this.first).assertNotSuspendingTransaction();
        // Asserts that no suspending transaction is active before querying. The finally block
        // closes the cursor and releases the query even when reading fails.
        Cursor cursor = DbQueries.query((Database) this.first, query, false);
        try {
            ArrayList capacity = new ArrayList(cursor.getCount());
            ArrayList arrayList = capacity;
            while (cursor.moveToNext()) {
                // A null tag column is kept as a null list entry rather than skipped.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final boolean measureChild(int strategy, Widget widget, Measurer measurer) {
        // Loads the widget's behaviors and current size into the one shared Measure, so calls must
        // not overlap or they overwrite each other's input.
        Measure measure = (Measure) this.second;
        int[] behaviors = widget.dimensionBehaviors;
        measure.horizontalBehavior = behaviors[0];
        measure.verticalBehavior = behaviors[1];
        measure.horizontalDimension = widget.getWidth();
        ((Measure) this.second).verticalDimension = widget.getHeight();
        Measure current = (Measure) this.second;
        current.measuredNeedsSolverPass = false;
        current.measureStrategy = strategy;
        boolean horizontalMatch = current.horizontalBehavior == 3;
        boolean verticalMatch = current.verticalBehavior == 3;
        boolean horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0F;
        boolean verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0F;
        int[] matchDefaults = widget.matchConstraintDefaults;
        // A behavior of 3 with a positive ratio and a match default of 4 is switched to 1 before
        // measuring. The widget's own behaviors stay unchanged.
        if (horizontalUseRatio && matchDefaults[0] == 4) {
            current.horizontalBehavior = 1;
        }
        if (verticalUseRatio && matchDefaults[1] == 4) {
            current.verticalBehavior = 1;
        }
        measurer.measure(widget, current);
        widget.setWidth(((Measure) this.second).measuredWidth);
        widget.setHeight(((Measure) this.second).measuredHeight);
        Measure result = (Measure) this.second;
        widget.hasBaseline = result.measuredHasBaseline;
        // This overwrites the hasBaseline value set on the line above: it ends up true only when
        // the measured baseline is positive, and that baseline is also stored as baselineDistance.
        widget.hasBaseline = (widget.baselineDistance = result.measuredBaseline) > 0;
        // Resets the strategy so the next call starts clean, and returns whether the measurer
        // asked for a solver pass.
        result.measureStrategy = 0;
        return result.measuredNeedsSolverPass;
    }

    public final void mergeLoadStates(LoadStates sourceLoadStates, LoadStates mediatorLoadStates) {
        Checks.checkNotNullParameter(sourceLoadStates, "sourceLoadStates");
        // The merge goes through updateState, so listeners see the merged value only when it
        // differs from the current one. The mediator states may be null.
        updateState(new MergeStatesLambda(this, sourceLoadStates, mediatorLoadStates, 1));
    }

    public final Options createOptions(ImageRequest request, Size size) {
        List transformations = request.transformations;
        boolean empty = transformations.isEmpty();
        Bitmap.Config config = request.bitmapConfig;
        // Any transformation limits the config to the valid transformation configs. Failing that,
        // or failing the hardware checks, forces ARGB_8888.
        boolean configAllowed = empty || ArrayUtils.contains(TransformationConfigs.VALID_TRANSFORMATION_CONFIGS, config);
        boolean hardwareAllowed = !Bitmaps.isHardware(config)
                || isHardwareBitmapAllowed(request, config) && ((HardwareBitmapService) this.third).allowHardwareMainThread(size);
        if (!(configAllowed && hardwareAllowed)) {
            config = Bitmap.Config.ARGB_8888;
        }
        Dimension width = size.width;
        UndefinedDimension undefined = UndefinedDimension.INSTANCE;
        // An undefined width or height forces Scale.FIT; the request's scale is used only when
        // both dimensions are defined.
        Scale scale = !Checks.areEqual(width, undefined) && !Checks.areEqual(size.height, undefined) ? request.scale : Scale.FIT;
        // RGB_565 is allowed only when the request allows it, there are no transformations and the
        // config is not ALPHA_8.
        boolean allowRgb565 = request.allowRgb565 && transformations.isEmpty() && config != Bitmap.Config.ALPHA_8;
        return new Options(request.context, config, request.colorSpace, size, scale, RequestSizes.allowInexactSize(request), allowRgb565, request.premultipliedAlpha, request.diskCacheKey, request.headers, request.tags, request.parameters, request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy);
    }

}
