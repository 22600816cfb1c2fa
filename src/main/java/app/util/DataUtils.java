/*
 * Static helpers for an Android app that keep a small stat record in local storage, read and write
 * plain or encrypted shared preferences, gzip and Base64-encode data, hash text with SHA-1, check
 * strings and types, and map classes to presenter instances or layout names. The stat-record
 * methods all do a whole-record read-modify-write through loadStatRecord and saveStatRecord. They
 * are static synchronized, so appends and removals are serialized on the DataUtils class lock. The
 * preference helpers rely on AppContextHolder.context being set first; without it they read null
 * or write nothing.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.landazo.ui.bill.BillPresenter;
import com.landazo.ui.cashier.CashierPresenter;
import com.landazo.ui.classify.main.ClassifyPresenter;
import com.landazo.ui.coupon.list.CouponListPresenter;
import com.landazo.ui.goods.detail.GoodsDetailPresenter;
import com.landazo.ui.home.HomePresenter;
import com.landazo.ui.home.fragment.HomeFragmentPresenter;
import com.landazo.ui.message.main.MessagePresenter;
import com.landazo.ui.mine.account.login.LoginPresenter;
import com.landazo.ui.mine.account.shops.ShopChoosePresenter;
import com.landazo.ui.mine.location.AddressPresenter;
import com.landazo.ui.mine.main.MinePresenter;
import com.landazo.ui.mine.message.NotificationPresenter;
import com.landazo.ui.mine.message.child.NotificationChildPresenter;
import com.landazo.ui.mine.message.detail.NotificationDetailPresenter;
import com.landazo.ui.order.detail.OrderDetailPresenter;
import com.landazo.ui.order.goodsdetail.OrderGoodsDetailPresenter;
import com.landazo.ui.order.main.OrderMainPresenter;
import com.landazo.ui.pay.PayListPresenter;
import com.landazo.ui.shopping.cart.ShoppingCartListPresenter;
import com.landazo.ui.shopping.goods.GoodsPresenter;
import com.landazo.ui.shopping.goods.activity.GoodsActivityDetailPresenter;
import com.landazo.ui.shopping.goods.list.GoodsListPresenter;
import com.landazo.ui.shopping.goods.search.GoodsSearchPresenter;
import com.landazo.ui.shopping.main.ShoppingCartPresenter;

import vendor.pay.sdk.stat.CashierConfig;
import vendor.pay.sdk.stat.record.StatRecord;
import vendor.pay.sdk.crypto.CipherUtils;
import vendor.pay.sdk.crypto.CryptoCodec;
import vendor.pay.sdk.global.AppContextHolder;
import vendor.pay.sdk.storage.LocalStore;
import vendor.pay.analytics.client.api.stats.StatisticsCore;
import vendor.pay.analytics.client.api.stats.service.StatisticsHolder;
import vendor.pay.analytics.client.api.stats.service.StatisticsService;
import app.utils.SharedPrefsWriter;
import vendor.module.common.presenter.LoginBean;
import vendor.module.common.presenter.ReportPresenter;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DataUtils {
    /**
     * Tag passed to formatLog by the local-preference read path.
     */
    private static final String LOGTAG = "mspl";
    /**
     * Directory name under the external storage root where clearSystemConfig looks for a file
     * named after the key.
     */
    private static final String MDAP_COMMON_CONFIG = ".SystemConfig";

    public static CashierConfig statsConfig;
    /**
     * Tag passed to formatLog by the stat-record append and remove paths.
     */
    private static final String TAG = "RecordPref";

    /**
     * Declared volatile so that a write from one thread is visible to reads on other threads
     * without locking.
     */
    public static volatile String tidString;
    public static volatile String userIdString;

    /**
     * Deletes every entry whose value, not key, equals id and returns how many were removed. A
     * null context or empty id returns 0 without touching storage. Holding the class lock keeps
     * the load, modify and save steps from interleaving with appendStatRecord.
     */
    public static synchronized int removeStatRecord(Context context, String id) {
        formatLog(TAG, "stat remove " + id);
        if (context == null || TextUtils.isEmpty(id)) {
            return 0;
        }
        int removed = 0;
        StatRecord record = loadStatRecord(context);
        // An empty record returns 0 and skips the save, so storage is not rewritten for nothing.
        if (record.records.isEmpty()) {
            return 0;
        }
        try {
            // Matching keys are collected first and removed in a second pass, so the map is never
            // changed while its entry set is being iterated.
            ArrayList<String> removeList = new ArrayList<String>();
            for (Entry<String, String> entry : record.records.entrySet()) {
                if (id.equals(entry.getValue())) {
                    removeList.add(entry.getKey());
                }
            }
            Iterator<String> removeIterator = removeList.iterator();
            while (removeIterator.hasNext()) {
                String key = removeIterator.next();
                record.records.remove(key);
            }
            // For example, with records {a→"x", b→"y", c→"x"} and id "x", keys a and c are
            // removed, 2 is returned, and {b→"y"} is saved.
            int calc = removeList.size();
            saveStatRecord(context, record);
            removed = calc;
        } catch (Throwable t) {
            logException(t);
            int calc = record.records.size();
            saveStatRecord(context, new StatRecord());
            removed = calc;
        }
        return removed;
    }

    /**
     * Decodes the string with CryptoCodec into image bytes and builds a drawable scaled for the
     * current screen. Returns null if decoding or resource access fails. If the bytes are not a
     * valid image, it still returns a drawable, wrapping a null bitmap.
     */
    public static Drawable decodeDrawable(String ascii, Context context) {
        Drawable back = null;
        ByteArrayInputStream bais = null;
        try {
            bais = new ByteArrayInputStream(CryptoCodec.decode(ascii));
            Options opts = new Options();
            // The source is treated as 480 dpi, and BitmapFactory scales by inTargetDensity /
            // inDensity. On a 240 dpi screen, a 96-pixel-wide image becomes 48 pixels wide.
            opts.inDensity = 480;
            opts.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            Bitmap bitmap = BitmapFactory.decodeStream(bais, null, opts);
            back = new BitmapDrawable(context.getResources(), bitmap);
        } catch (Throwable t) {

        } finally {
            try {
                if (bais != null) {
                    bais.close();
                }
            } catch (Throwable t) {

            }
        }
        return back;
    }

    /**
     * Never returns null: a missing or empty stored string gives a new empty record, and a parse
     * failure is logged and also gives an empty record. Callers read record.records directly and
     * rely on this.
     */
    public static synchronized StatRecord loadStatRecord(Context context) {
        try {
            String ascii = LocalStore.getString(null, context, "alipay_cashier_statistic_record", null);
            if (TextUtils.isEmpty(ascii)) {
                return new StatRecord();
            }
            return new StatRecord(ascii);
        } catch (Throwable t) {
            logException(t);
        }
        return new StatRecord();
    }

    /** Package name padded with zeros and cut to 24 characters, used as the preference cipher key. */
    public static String packageKey() {
        // If the package name cannot be read, the exception is logged and the empty default is
        // padded instead.
        String pkg = "";
        try {
            pkg = AppContextHolder.context.getApplicationContext().getPackageName();
        } catch (Throwable t) {
            logException(t);
        }
        // The name is padded with 28 zeros and the first 24 characters are kept. For example,
        // "com.ex" (6 characters) becomes "com.ex" followed by 18 zeros; a name of 24 characters
        // or more is simply truncated.
        return (pkg + "0000000000000000000000000000").substring(0, 24);
    }

    /**
     * Builds twice the cipher's block size in bytes from the password's code points, each masked
     * to 7 bits and cycled over the password. Each byte in the second half is ANDed with the first
     * byte, and that second half is returned. For block size 16 and password "ab", the second half
     * alternates 0x61 & 0x61 = 0x61 and 0x62 & 0x61 = 0x60. A cipher with block size 0 yields an
     * empty array.
     */
    public static byte[] generateKeyBytes(Cipher cipher, String password) {
        SecureRandom srand = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        byte[] staticSalt = new byte[blockSize];
        byte[] dynamicSalt = new byte[blockSize];
        srand.nextBytes(dynamicSalt);
        byte[] full = new byte[blockSize * 2];

        // An empty password is replaced by a random number's text, so the result then differs on
        // every call.
        if (TextUtils.isEmpty(password)) {
            password = String.valueOf(srand.nextDouble());
        }

        for (int i = 0; i < full.length; ++i) {
            int ch = password.codePointAt(i % password.length());
            full[i] = (byte) (ch & 0x7F);
            if (i >= blockSize) {
                full[i] &= full[0];
            }
        }
        System.arraycopy(full, blockSize, staticSalt, 0, blockSize);

        return staticSalt;
    }

    /**
     * Stores data under id and returns the id used. It returns null and stores nothing when data
     * is empty, and generates a random UUID when id is empty. Re-using an id replaces that id's
     * previous data.
     */
    public static synchronized String appendStatRecord(Context context, String data, String id) {
        formatLog(TAG, "stat append " + id + " , " + data);

        if (TextUtils.isEmpty(data)) {
            return null;
        }
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
        }
        StatRecord record = loadStatRecord(context);
        // Once the record holds more than 20 entries it is emptied before the put, so at most 21
        // entries are ever kept. With 21 entries stored, the next append leaves just the new one.
        if (record.records.size() > 20) {
            record.records.clear();
        }
        record.records.put(id, data);
        saveStatRecord(context, record);

        return id;
    }

    /**
     * Only builds the string and writes nothing anywhere. For example, ("RecordPref", "stat remove
     * 7") gives "[RecordPref][stat remove 7]", and null parts become empty brackets.
     */
    public static String formatLog(String tag, String message) {
        return String.format("[%s][%s]", tag == null ? "" : tag, message == null ? "" : message);
    }

    /**
     * Reads a string from the named private preference store. With decrypt set, the stored text is
     * treated as CryptoCodec-encoded ciphertext and decrypted with packageKey(), matching what
     * putLocalPreference writes. Returns null if there is no context, the key is absent, or
     * decryption throws. An empty stored string is returned without a decryption attempt.
     */
    public static String getLocalPreference(String storeName, String key, boolean decrypt) {
        String strings = null;
        Context context = AppContextHolder.context;
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
            strings = pref.getString(key, null);
            if (!TextUtils.isEmpty(strings) && decrypt) {
                String pass = packageKey();
                try {
                    // The decrypted bytes are turned into text with the platform default charset,
                    // the same charset value.getBytes() uses when putLocalPreference encrypts.
                    strings = new String(CipherUtils.decrypt(pass, CryptoCodec.decode(strings), strings));
                } catch (Exception e) {
                    strings = null;
                }
                if (TextUtils.isEmpty(strings)) {
                    formatLog(LOGTAG, "tid_str: pref failed");
                }
            }
            formatLog(LOGTAG, "tid_str: from local");
        }
        return strings;
    }

    /**
     * Serializes the record to JSON under the same storage key that loadStatRecord reads. A
     * failure is logged and swallowed, so callers cannot tell that the write did not happen.
     */
    public static synchronized void saveStatRecord(Context context, StatRecord record) {
        try {
            LocalStore.putString(null, context, "alipay_cashier_statistic_record", record.toJson());
        } catch (Throwable t) {
            logException(t);
        }
    }

    /**
     * Pipes data through a GZIPOutputStream in 4 KB chunks and returns the complete gzip stream,
     * which gzipDecompressBytes reverses. A null array throws from the ByteArrayInputStream
     * constructor before any stream is opened. Failures while closing are ignored.
     */
    public static byte[] gzipCompressBytes(byte[] data) throws IOException {
        byte[] compressed = null;
        ByteArrayInputStream bin = null;
        ByteArrayOutputStream baos = null;
        GZIPOutputStream gout = null;
        try {
            bin = new ByteArrayInputStream(data);
            baos = new ByteArrayOutputStream();
            gout = new GZIPOutputStream(baos);
            byte[] buf = new byte[4096];
            int len;
            while ((len = bin.read(buf)) != -1) {
                gout.write(buf, 0, len);
            }
            gout.flush();
            // finish() writes the remaining compressed data and the gzip trailer; reading the
            // buffer before this would return a truncated stream.
            gout.finish();
            compressed = baos.toByteArray();
        } finally {
            if (bin != null) {
                try {
                    bin.close();
                } catch (Exception e) {

                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception e) {

                }
            }
            if (gout != null) {
                try {
                    gout.close();
                } catch (Exception e) {

                }
            }
        }
        return compressed;
    }

    /** Clears the system property and deletes its file under external storage; "" if a file was deleted, else null. */
    public static String clearSystemConfig(String key) {
        String current = "";
        try {
            // Removes the JVM system property named key. Any error, such as a null or empty key,
            // is ignored.
            System.clearProperty(key);
        } catch (Throwable t) {

        }
        if (isBlank(current)) {
            current = null;
            // Builds the relative path ".SystemConfig/<key>"; for key "abc", the file checked is
            // <storage root>/.SystemConfig/abc.
            String relPath = SharedPrefsWriter.concat(new StringBuilder(MDAP_COMMON_CONFIG), File.separator, key);

            try {
                if (isExternalStorageReady()) {
                    String root = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File myTracks = new File(root, relPath);
                    if (myTracks.exists()) {
                        // The result of delete() is not checked, so "" is returned whenever the
                        // file existed, whether or not it was actually removed.
                        myTracks.delete();
                        current = "";
                    }
                }
            } catch (Exception e) {
                // Any exception while checking storage or deleting, for example a
                // SecurityException, makes the result null.
                current = null;
            }
        }
        return current;
    }

    /**
     * Returns the process-wide StatisticsHolder, creating it and the shared StatisticsCore on
     * first use; a null context returns null. The core is created under the StatisticsCore class
     * lock, so only one instance is built. The context and appIdSuccessor matter only on that
     * first creation; later calls ignore them.
     */
    public static StatisticsService getStatisticsService(Context context, String appIdSuccessor) {
        StatisticsService service = null;
        if (context == null) {
            return null;
        }
        if (StatisticsHolder.service == null) {
            StatisticsCore statistics = null;
            synchronized (StatisticsCore.class) {
                if (StatisticsCore.instance == null) {
                    StatisticsCore.instance = new StatisticsCore(context, appIdSuccessor);
                }
                statistics = StatisticsCore.instance;
            }
            StatisticsHolder.core = statistics;
            StatisticsHolder.service = new StatisticsHolder();
        }
        service = StatisticsHolder.service;
        return service;
    }

    /**
     * Splits on '=' and returns the second piece with every double quote removed. For example,
     * name="abc" gives abc, and a=b=c gives b. Text without '=', or ending in a bare '=' (trailing
     * empty pieces are dropped by split), gives null, and null content throws.
     */
    public static String parseQuotedValue(String content) {
        String[] carray = content.split("=");
        if (carray.length > 1) {
            if (carray[1].contains("\"")) {
                return carray[1].replaceAll("\"", "");
            } else {
                return carray[1];
            }
        }
        return null;
    }

    /**
     * Hashes the UTF-8 bytes with SHA-1 and returns 40 lowercase hex characters; "abc" gives
     * a9993e364706816aba3e25717850c26c9cd0d89d. Null, empty or whitespace-only input returns null,
     * as does any exception.
     */
    public static String sha1Hex(String content) {
        try {
            if (isBlank(content)) {
                return null;
            }
            MessageDigest shaDigester = MessageDigest.getInstance("SHA-1");
            shaDigester.update(content.getBytes("UTF-8"));
            byte[] digestBytes = shaDigester.digest();
            StringBuilder sBuilder = new StringBuilder();
            for (int i = 0; i < digestBytes.length; ++i) {
                // %02x formats a negative byte as its unsigned value, so each byte always yields
                // exactly two characters, for example -1 gives "ff".
                sBuilder.append(String.format("%02x", digestBytes[i]));
            }
            return sBuilder.toString();
        } catch (Exception ignore) {

        }
        return null;
    }

    /**
     * The output is a 4-byte little-endian length prefix followed by the gzip of the UTF-8 bytes,
     * all encoded as URL-safe Base64. Without the NO_WRAP flag, the Base64 text contains line
     * breaks. Any failure, including null input, returns "".
     */
    public static String compressToBase64(String orginalText) {
        String gzipText = "";
        try {
            // The prefix holds the string's char count, not its UTF-8 byte count: "héllo" stores 5
            // although it encodes to 6 bytes. A length of 300 is written as 2C 01 00 00.
            byte[] textBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(orginalText.length()).array();
            ByteArrayOutputStream obj = new ByteArrayOutputStream(orginalText.length());
            GZIPOutputStream gzip = new GZIPOutputStream(obj);
            gzip.write(orginalText.getBytes("UTF-8"));
            gzip.close();
            obj.close();
            byte[] textBytesCpy = new byte[obj.toByteArray().length + 4];
            System.arraycopy(textBytes, 0, textBytesCpy, 0, 4);
            System.arraycopy(obj.toByteArray(), 0, textBytesCpy, 4, obj.toByteArray().length);
            gzipText = Base64.encodeToString(textBytesCpy, Base64.URL_SAFE);
        } catch (Exception e) {

        }
        return gzipText;
    }

    /**
     * Picks a constructor by the class's simple name, so classes with the same simple name in
     * different packages map to the same object type. The result is not checked against clazz;
     * "CommElement", for example, returns a ReportPresenter.
     */
    public static Object createPresenterByName(Class<?> clazz) throws IllegalAccessException, InstantiationException {
        Object target = null;
        switch (clazz.getSimpleName()) {
            case "MinePresenter":
                target = new MinePresenter();
                break;
            case "OrderGoodsDetailPresenter":
                target = new OrderGoodsDetailPresenter();
                break;
            case "GoodsPresenter":
                target = new GoodsPresenter();
                break;
            case "GoodsSearchPresenter":
                target = new GoodsSearchPresenter();
                break;
            case "GoodsListPresenter":
                target = new GoodsListPresenter();
                break;
            case "OrderMainPresenter":
                target = new OrderMainPresenter();
                break;
            case "AddressPresenter":
                target = new AddressPresenter();
                break;
            case "ShopChoosePresenter":
                target = new ShopChoosePresenter();
                break;
            case "BillPresenter":
                target = new BillPresenter();
                break;
            case "GoodsActivityDetailPresenter":
                target = new GoodsActivityDetailPresenter();
                break;
            case "GoodsDetailPresenter":
                target = new GoodsDetailPresenter();
                break;
            case "LoginPresenter":
                target = new LoginPresenter();
                break;
            case "NotificationDetailPresenter":
                target = new NotificationDetailPresenter();
                break;
            case "ShoppingCartListPresenter":
                target = new ShoppingCartListPresenter();
                break;
            case "NotificationChildPresenter":
                target = new NotificationChildPresenter();
                break;
            case "HomeFragmentPresenter":
                target = new HomeFragmentPresenter();
                break;
            case "LoginBean":
                target = new LoginBean();
                break;
            case "NotificationPresenter":
                target = new NotificationPresenter();
                break;
            case "PayListPresenter":
                target = new PayListPresenter();
                break;
            case "ClassifyPresenter":
                target = new ClassifyPresenter();
                break;
            case "ShoppingCartPresenter":
                target = new ShoppingCartPresenter();
                break;
            case "CommElement":
                target = new ReportPresenter();
                break;
            case "MessagePresenter":
                target = new MessagePresenter();
                break;
            case "CashierPresenter":
                target = new CashierPresenter();
                break;
            case "CouponListPresenter":
                target = new CouponListPresenter();
                break;
            case "HomePresenter":
                target = new HomePresenter();
                break;
            case "OrderDetailPresenter":
                target = new OrderDetailPresenter();
                break;
            default:
                break;
        }
        if (target == null) {
            // Names not listed fall back to reflective no-arg construction, which throws the
            // declared exceptions when the class has no accessible no-arg constructor or is
            // abstract.
            return clazz.newInstance();
        }
        return target;
    }

    /**
     * Maps an element class's simple name to its layout name string; for example, MineOrderElement
     * gives "l_mine_order". Unlisted classes return "", which callers must treat as "no layout".
     */
    public static String layoutNameOf(Class<?> clazz) {
        switch (clazz.getSimpleName()) {
            case "SpaceElement":
                return "l_space";
            case "MineAssetsElement":
                return "l_mine_assets";
            case "MineTelephoneElement":
                return "l_mine_tele";
            case "CartRuleInfoElement":
                return "l_cart_rule_info";
            case "MineOrderElement":
                return "l_mine_order";
            case "BillResultOrderElement":
                return "l_bill_result_order";
            case "OrderGoodsReturnElement":
                return "l_order_goods_return";
            case "RecommendElement":
                return "l_recommend";
            case "TitleElement":
                return "l_tile";
            case "HideTextImpl":
                return "hide_text";
            case "MineMemberElement":
                return "l_mine_member";
            case "HistorySearchElement":
                return "l_history_search";
            case "BillResultControlElement":
                return "l_bill_result_control";
            case "BillResultElement":
                return "l_bill_result";
            case "NotificationElement":
                return "l_notification";
            case "OrderSimpleInfoElement":
                return "l_order_simple_info";
            case "TextTitleElement":
                return "l_text_title";
            case "ActivityTimeElement":
                return "l_activity_time";
            case "TopSpaceElement":
                return "l_top_space";
            case "LocationElement":
                return "l_location";
            case "LikeElement":
                return "l_like";
            case "CompanyTipElement":
                return "l_company_tip";
            case "MineServiceElement":
                return "l_mine_service";
            default:
                return "";
        }
    }

    /**
     * Inflates a gzip stream in 4 KB chunks and returns the raw bytes. Input without a valid gzip
     * header throws IOException from the GZIPInputStream constructor. The finally block then
     * closes null references, but the empty catches absorb those errors so the original
     * IOException is what propagates.
     */
    public static byte[] gzipDecompressBytes(byte[] compressedBytes) throws IOException {
        byte[] uncompressed = null;
        ByteArrayInputStream byteArrayInputStream = null;
        GZIPInputStream gzipInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(compressedBytes);
            gzipInputStream = new GZIPInputStream(byteArrayInputStream);
            byte[] buf = new byte[4096];
            int rlen = -1;
            byteArrayOutputStream = new ByteArrayOutputStream();
            while ((rlen = gzipInputStream.read(buf, 0, buf.length)) != -1) {
                byteArrayOutputStream.write(buf, 0, rlen);
            }
            byteArrayOutputStream.flush();
            uncompressed = byteArrayOutputStream.toByteArray();
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (Exception e) {

            }
            try {
                gzipInputStream.close();
            } catch (Exception e) {

            }
            try {
                byteArrayInputStream.close();
            } catch (Exception e) {

            }
        }
        return uncompressed;
    }


    /**
     * Unwraps parameterized types until a Class is reached; for example, List<String> gives
     * List.class. Wildcards, type variables and generic array types throw
     * IllegalArgumentException.
     */
    public static Class<?> getRawClass(Type type) {
        while (true) {
            if (type instanceof Class<?>) {
                return (Class<?>) type;
            } else if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            } else {
                throw new IllegalArgumentException("TODO");
            }
        }
    }

    /**
     * Returns def for a null map, a missing key, or a key mapped to null; an empty string value is
     * returned as is.
     */
    public static String getOrDefault(Map<String, String> map, String key, String def) {
        if (null == map) {
            return def;
        }
        String t = map.get(key);
        return null == t ? def : t;
    }


    /**
     * Writes every entry in one editor and commits synchronously, so the call blocks until the
     * write finishes. A null value removes that key, following Editor.putString. A null map
     * throws.
     */
    public static void putAllPreferences(Context context, String sp, Map<String, String> conMap) {
        Editor editor = context.getSharedPreferences(sp, Context.MODE_PRIVATE).edit();
        if (editor != null) {
            for (final String key : conMap.keySet()) {
                final String value = conMap.get(key);
                editor.putString(key, value);
            }
            editor.commit();
        }
    }

    /**
     * Read-only mounts count as ready, so a caller that writes or deletes files can still fail
     * after this returns true.
     */
    public static boolean isExternalStorageReady() {
        boolean ready = false;
        String state = Environment.getExternalStorageState();
        if (state != null && state.length() > 0 && (state.equals(android.os.Environment.MEDIA_MOUNTED)
                || state.equals(android.os.Environment.MEDIA_MOUNTED_READ_ONLY))) {
            ready = Environment.getExternalStorageDirectory() != null;
        }
        return ready;
    }


    /**
     * Writes value to the named private preference store; with no context it does nothing. With
     * encrypt set, the default-charset bytes are encrypted with packageKey() and
     * CryptoCodec-encoded, the form getLocalPreference decrypts. If encryption throws (including
     * on a null value), null is written instead.
     */
    public static void putLocalPreference(String storeName, String key, String value, boolean encrypt) {
        Context context = AppContextHolder.context;
        if (context == null) {
            return;
        }
        SharedPreferences pref = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        if (encrypt) {
            String pass = packageKey();
            try {
                value = CryptoCodec.encode(CipherUtils.encrypt(pass, value.getBytes(), value));
            } catch (Exception e) {
                value = null;
            }
            if (TextUtils.isEmpty(value)) {
                String.format("LocalPreference::putLocalPreferences failed %s，%s", value, pass);
            }
        }
        SharedPrefsWriter.putString(pref, key, value);
    }

    /**
     * True for every primitive class, including void.class, for String, and for the eight wrapper
     * classes plus Void. Matching is by exact class, and a null argument throws.
     */
    public static boolean isSimpleType(Class<?> cls) {
        if (cls.isPrimitive()) {
            return true;
        } else if (cls.equals(String.class)) {
            return true;
        } else if (cls.equals(Integer.class)) {
            return true;
        } else if (cls.equals(Long.class)) {
            return true;
        } else if (cls.equals(Double.class)) {
            return true;
        } else if (cls.equals(Float.class)) {
            return true;
        } else if (cls.equals(Boolean.class)) {
            return true;
        } else if (cls.equals(Short.class)) {
            return true;
        } else if (cls.equals(Character.class)) {
            return true;
        } else if (cls.equals(Byte.class)) {
            return true;
        } else if (cls.equals(Void.class)) {
            return true;
        }
        return false;
    }

    /**
     * Uses Character.isWhitespace, so " \t\n" is blank, but a string containing only a
     * non-breaking space (U+00A0) is not.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int strLen = str.length();
        if (strLen == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Two nulls are equal, null and non-null are not, and the comparison is case-sensitive.
     */
    public static boolean equalsNullSafe(String left, String right) {
        if (left == null) {
            return right == null ? true : false;
        } else {
            return left.equals(right);
        }
    }

    /**
     * Produces the same 40-character lowercase hex SHA-1 as sha1Hex, with the same null result for
     * blank input or failure.
     */
    public static String sha1Text(String content) {
        try {
            if (isBlank(content)) {
                return null;
            }
            MessageDigest shaDigester = MessageDigest.getInstance("SHA-1");
            shaDigester.update(content.getBytes("UTF-8"));
            byte[] digestBytes = shaDigester.digest();
            StringBuilder sBuilder = new StringBuilder();
            for (int i = 0; i < digestBytes.length; ++i) {
                sBuilder.append(String.format("%02x", digestBytes[i]));
            }
            return sBuilder.toString();
        } catch (Exception ignore) {

        }
        return null;
    }

    /**
     * Joins the file's UTF-8 lines with the line separators removed, so a file containing "a\nb\n"
     * gives "ab". A missing file returns null. An I/O error partway through returns the text read
     * so far, which may be "".
     */
    public static String readFileText(String directory, String fileName) {
        BufferedReader reader = null;
        StringBuilder sBuilder = new StringBuilder();
        try {
            File absolutePath = new File(directory, fileName);
            if (absolutePath.exists()) {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(absolutePath), "UTF-8"));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sBuilder.append(line);
                }
            } else {
                return null;
            }
        } catch (IOException ignore) {

        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Throwable ignore) {
            }
        }
        return sBuilder.toString();
    }

    public static boolean isNotBlankText(String str) {
        return !isBlank(str);
    }

    /**
     * Renders the stack trace into a string and writes it nowhere. Any failure, including a null
     * argument, is swallowed, so calling it from a catch block never throws.
     */
    public static void logException(Throwable t) {
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            String stack = sw.toString();
        } catch (Throwable ignored) {
        }
    }
}
