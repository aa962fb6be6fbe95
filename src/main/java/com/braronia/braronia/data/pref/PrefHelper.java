/*
 * Keeps app state in one private SharedPreferences file. Plain strings and booleans go under fixed
 * keys; model objects are turned into JSON with the injected Gson and parsed back on read. Setters
 * write through apply, so the in-memory values change at once and the disk write follows later.
 * Getters return a default when a key is absent: null for strings and objects, and true for the
 * first-launch flags. Each setter and its getter share one key constant, and clear wipes
 * everything except one flag. Three static methods work apart from the instance, on the default
 * preferences file or on system settings.
 */
package com.braronia.braronia.data.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.firebase.firestore.GeoPoint;
import com.google.gson.Gson;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.network.firestore.model.UserProfile;
import com.braronia.braronia.data.network.other.CustomPackageName;
import com.braronia.braronia.data.network.other.StateListDokterSession;
import com.braronia.braronia.injection.annotation.ApplicationContext;
import com.braronia.braronia.injection.annotation.PerApplication;

import javax.inject.Inject;

@PerApplication
public class PrefHelper {

    /**
     * Result codes and keys built from one prefix; every string key here is PACKAGE_NAME plus a
     * dotted suffix, so editing PACKAGE_NAME renames all of them at once.
     */
    public class LocationConstants {
        public static final int SUCCESS_RESULT = 0;

        public static final int FAILURE_RESULT = 1;

        public static final String PACKAGE_NAME =
                "com.sample.sishin.maplocation";

        public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";

        public static final String RESULT_DATA_KEY = PACKAGE_NAME +
                ".RESULT_DATA_KEY";

        public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME +
                ".LOCATION_DATA_EXTRA";

        public static final String LOCATION_DATA_STREET  = PACKAGE_NAME +
                ".LOCATION_DATA_STREET";

        public static final String LOCATION_DATA_CITY = PACKAGE_NAME +
                ".LOCATION_DATA_CITY";

        public static final String LOCATION_DATA_AREA = PACKAGE_NAME +
                ".LOCATION_DATA_AREA";
    }

    /**
     * Key names in the private file; the stored name is the string value, not the constant name,
     * so changing a value orphans data already saved under the old one.
     */
    private static final String KEY_FASKES = "FASKES";
    private static final String KEY_CUSTOM_PACKAGE_NAME = "KEY_CUSTOM_PACKAGE_NAME";
    /**
     * Name of the file passed to getSharedPreferences; the deprecated static helpers below do not
     * use it.
     */
    private static final String PREF_FILE_NAME = "reservasi_online_pref_file_name";
    private static final String KEY_USER = "User";
    private static final String KEY_IMAGE_COVER = "KEY_IMAGE_COVER";
    private static final String KEY_PUSH_NOTIF_CHAT = "KEY_PUSH_NOTIF_CHAT";
    private static final String KEY_FIRST_LAUNCH_MAIN_DASHBOARD = "KEY_FIRST_LAUNCH_MAIN_DASHBOARD";
    private static final String KEY_FIRST_LAUNCH_POLI_ACTIVITY = "KEY_FIRST_LAUNCH_POLI_ACTIVITY";
    private static final String KEY_FIRST_LAUNCH_POLI_FRAGMENT = "KEY_FIRST_LAUNCH_POLI_FRAGMENT";
    private static final String KEY_FIRST_LAUNCH_LIST_PASIEN = "KEY_FIRST_LAUNCH_LIST_PASIEN";
    private static final String KEY_FIRST_LAUNCH_DOKTER_SPESIALIS = "KEY_FIRST_LAUNCH_DOKTER_SPESIALIS";
    private static final String KEY_FIRST_LAUNCH_TAMBAH_PASIEN_KONFIRMASI_ACTIVITY = "KEY_FIRST_LAUNCH_TAMBAH_PASIEN_KONFIRMASI_ACTIVITY";
    private static final String KEY_FIRST_LAUNCH_RESERVASI_PAGE_DETAIL_FASKES = "KEY_FIRST_LAUNCH_RESERVASI_PAGE_DETAIL_FASKES";
    private static final String KEY_IS_FIRST_LAUNCH = "IsFirstTimeLaunch";

    private static final String KEY_FIRST_LAUNCH_DOKTER_POLI = "KEY_FIRST_LAUNCH_DOKTER_POLI";
    private static final String KEY_TOPIC_DOKTER_PENDING = "KEY_TOPIK_DOKTER_PENDING";
    private static final String KEY_SF_TOKEN = "SF_TOKEN";
    private static final String SF_USER = "SF_USER";
    private static final String KEY_SESSION_TIMER = "KEY_SESSION_TIMER";
    private static final String KEY_END_SESSION = "KEY_END_SESSION";
    private static final String KEY_USER_PUT = "USER_PUT";
    private static final String KEY_USER_ICON = "KEY_USER_ICON";
    private static final String KEY_DOKTER_NAME = "KEY_DOKTER_NAME";
    private static final String KEY_SUBSCRIBE_CHAT = "KEY_SUBSCRIBE_CHAT";
    private static final String KEY_SUBSCRIBE_RESERVASI = "KEY_SUBSCRIBE_RESERVASI";
    private static final String KEY_LIST_DOKTER_STATE = "LIST_DOKTER_STATE";
    private static final String KEY_NO_ANTREAN_SEKARANG = "KEY_NOMER_ANTREAN_SEKARANG";
    private static final String KEY_DOKTER_PHOTO_URL = "KEY_DOKTER_PHOTO_URL";
    private static final String KEY_DOKTER_ID = "KEY_DOKTER_ID";
    private static final String KEY_UID_LOGIN = "KEY_UID_LOGIN";
    private static final String KEY_LATITUDE = "KEY_LATITUDE";
    private static final String KEY_LONGITUDE = "KEY_LONGITUDE";

    /**
     * Set once in the constructor; every instance method reads and writes this one file.
     */
    private final SharedPreferences sharedPreferences;

    /**
     * Used for JSON round trips of User, UserProfile, GeoPoint, Faskes, CustomPackageName and
     * StateListDokterSession.
     */
    private final Gson gson;

    @Inject
    public PrefHelper(@ApplicationContext Context context, Gson gson) {
        // MODE_PRIVATE keeps the file readable only by this app.
        this.sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        this.gson = gson;
    }

    /**
     * The flag must be read before clear runs, because clear removes it. The per-screen
     * first-launch flags are not kept, so after this each of them reads as true again, and every
     * stored object, id and topic reads as null.
     */
    public void clear() {
        // The first-launch flag survives a reset
        boolean isFirstLaunch = getIsFirstLaunch();
        sharedPreferences.edit().clear().apply();
        setIsFirstLaunch(isFirstLaunch);
    }

    /**
     * Passing null to putString removes the key, so getUserProfile then returns null; otherwise
     * the whole User is stored as one JSON string.
     */
    public void setUserProfile(User user) {
        if (user == null)
            sharedPreferences.edit().putString(KEY_USER, null).apply();
        else sharedPreferences.edit().putString(KEY_USER, gson.toJson(user)).apply();
    }


    public boolean isUserPutToLocal(){
        return sharedPreferences.getBoolean(KEY_USER_PUT,false);
    }

    public void setUserPutToLocal(boolean isPut){
        sharedPreferences.edit().putBoolean(KEY_USER_PUT,isPut).apply();
    }

    /**
     * The NRM sits under a literal key instead of a constant, so getNrmUser must use the same
     * literal.
     */
    public void saveNRM(String nrm){
        sharedPreferences.edit().putString("nrm-pasien",nrm).apply();
    }

    public String getNrmUser(){
        return  sharedPreferences.getString("nrm-pasien",null);
    }

    /**
     * Each call parses the stored JSON into a new User, so changes to the returned object are not
     * saved until setUserProfile is called again.
     */
    public User getUserProfile(){
        String dataUser =   sharedPreferences.getString(KEY_USER,null);

        if(dataUser==null)
            return null;

        return gson.fromJson(dataUser,User.class);
    }

    /**
     * UserProfile lives under SF_USER, a different key from the User kept by setUserProfile, so
     * the two are written and read independently.
     */
    public void setCurrentUserProfile(UserProfile userProfile) {
        sharedPreferences.edit().putString(SF_USER, gson.toJson(userProfile)).apply();
    }

    /**
     * The point is stored as Gson JSON under a literal key that getCurrentLatLongDevice reads
     * back; a null point is written as the JSON text null, which parses back to null.
     */
    public  void setCurrentLatLongDevice(GeoPoint lat){
        sharedPreferences.edit().putString("current-lat-long-device",gson.toJson(lat)).apply();
    }

    public GeoPoint getCurrentLatLongDevice(){
        String coordinates =  sharedPreferences.getString("current-lat-long-device",null);
        if (coordinates==null)
            return  null;
        return gson.fromJson(coordinates,GeoPoint.class);
    }

    public UserProfile getCurrentUserProfile() {
        String dataUser = sharedPreferences.getString(SF_USER, null);
        if (dataUser == null)
            return null;
        return gson.fromJson(dataUser, UserProfile.class);
    }


    /**
     * Defaults to true, so a fresh install, or a file with no such key, counts as a first launch
     * until false is written.
     */
    public boolean getIsFirstLaunch() {
        return sharedPreferences.getBoolean(KEY_IS_FIRST_LAUNCH, true);
    }

    public void setIsFirstLaunch(boolean isFirstLaunch) {
        sharedPreferences.edit().putBoolean(KEY_IS_FIRST_LAUNCH, isFirstLaunch).apply();
    }

    /**
     * Every per-screen flag follows the same pattern: it reads true until its setter stores false.
     */
    public boolean getIsFirstLaunchMainDashboard() {
        return sharedPreferences.getBoolean(KEY_FIRST_LAUNCH_MAIN_DASHBOARD, true);
    }

    public void setIsFirstLaunchMainDashboard(boolean isFirstLaunch) {
        sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH_MAIN_DASHBOARD, isFirstLaunch).apply();
    }

    /**
     * Reads the same key that setIsFirstLaunchPoliActivity writes.
     */
    public boolean getIsFirstLaunchPolActivity() {
        return sharedPreferences.getBoolean(KEY_FIRST_LAUNCH_POLI_ACTIVITY, true);
    }

    public void setIsFirstLaunchPoliActivity(boolean isFirstLaunch) {
        sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH_POLI_ACTIVITY, isFirstLaunch).apply();
    }

    public boolean getIsFirstLaunchPoliFragment() {
        return sharedPreferences.getBoolean(KEY_FIRST_LAUNCH_POLI_FRAGMENT, true);
    }

    public void  setCurrentUidLogin(String uid){
        sharedPreferences.edit().putString(KEY_UID_LOGIN,uid).apply();
    }

    /**
     * Reads what setCurrentUidLogin wrote; null until one is saved, and again after clear.
     */
    public String getCurrentLoginUid(){
        return sharedPreferences.getString(KEY_UID_LOGIN,null);
    }

    public void setIsFirstLaunchPoliFragment(boolean isFirstLaunch) {
        sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH_POLI_FRAGMENT, isFirstLaunch).apply();
    }

    public void setIsFirstLaunchDokterPoli(boolean isFirstLaunch){
        sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH_DOKTER_POLI,isFirstLaunch).apply();
    }

    public void setTopikReservasiDokterPending(String topik){
        sharedPreferences.edit().putString(KEY_TOPIC_DOKTER_PENDING,topik).apply();
    }

    /**
     * Unlike the other string getters, the default here is an empty string rather than null, so an
     * unset topic is never returned as null.
     */
    public String getTopikReservasiDokterPending(){
        return sharedPreferences.getString(KEY_TOPIC_DOKTER_PENDING,"");
    }

    public boolean isFirstLaunchDokterPoli(){
        return sharedPreferences.getBoolean(KEY_FIRST_LAUNCH_DOKTER_POLI,true);
    }

    public void setIsFirstLaunchListPasien(boolean isFirstLaunch) {
        sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH_LIST_PASIEN, isFirstLaunch).apply();
    }

    public boolean isFirstLaunchListPasien(){
        return sharedPreferences.getBoolean(KEY_FIRST_LAUNCH_LIST_PASIEN,true);
    }

    public void setIsFirstLaunchDokterSpesialis(boolean isFirstLaunch) {
        sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH_DOKTER_SPESIALIS, isFirstLaunch).apply();
    }

    public boolean isFistLaunchDokterSpesialis(){
        return sharedPreferences.getBoolean(KEY_FIRST_LAUNCH_DOKTER_SPESIALIS,true);
    }

    public void setFirstLaunchTambahPasienPageKOnfirmasi(boolean isFirstLaunch) {
        sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH_TAMBAH_PASIEN_KONFIRMASI_ACTIVITY, isFirstLaunch).apply();
    }

    public boolean isFirstLauchTambahPasienPageKonfirmasi(){
        return sharedPreferences.getBoolean(KEY_FIRST_LAUNCH_TAMBAH_PASIEN_KONFIRMASI_ACTIVITY,true);
    }

    public void setFirstLaunchReservasiPageDetailFaskes(boolean isFirstLaunch) {
        sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH_RESERVASI_PAGE_DETAIL_FASKES, isFirstLaunch).apply();
    }

    public boolean isFirstLaunchReservasiPageDetailFaskes(){
        return sharedPreferences.getBoolean(KEY_FIRST_LAUNCH_RESERVASI_PAGE_DETAIL_FASKES,true);
    }

    /**
     * Returns null when nothing was stored; setCurrentFaskes(null) stores the text null, which
     * Gson also parses to null.
     */
    public Faskes getFaskes(){
        String faskes = sharedPreferences.getString(KEY_FASKES,null);
        if (faskes==null){
            return  null;
        }else {
            return gson.fromJson(faskes,Faskes.class);
        }
    }

    /**
     * Overwrites any earlier faskes; the JSON captures the object as it is now, and later edits to
     * it are not saved.
     */
    public void setCurrentFaskes(Faskes faskes){
        sharedPreferences.edit().putString(KEY_FASKES,gson.toJson(faskes)).apply();
    }

    public void setCustomPackageName(CustomPackageName customPackageName){
        sharedPreferences.edit().putString(KEY_CUSTOM_PACKAGE_NAME,gson.toJson(customPackageName)).apply();
    }

    public CustomPackageName getCustomPackageName(){
        String customName =  sharedPreferences.getString(KEY_CUSTOM_PACKAGE_NAME,null);
        if (customName==null)
            return  null;
        return gson.fromJson(customName,CustomPackageName.class);
    }

    /**
     * Generic access to the same file: a caller-chosen key shares the namespace with the fixed
     * keys, so saving under "User" would overwrite the JSON profile read by getUserProfile.
     */
    public String getStringValue(String key){
        return  sharedPreferences.getString(key,null);
    }

    public void saveStringValue(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Chat and reservasi topics sit under separate keys, and both read null until set.
     */
    public void setTopicChat(String topic){
        sharedPreferences.edit().putString(KEY_SUBSCRIBE_CHAT, topic).apply();
    }

    public String getTopicChat(){
        return sharedPreferences.getString(KEY_SUBSCRIBE_CHAT,null);
    }

    /**
     * The whole list state is stored as one JSON string; getListDokterState rebuilds it, or
     * returns null if it was never saved.
     */
    public void setStatusListDokterSession(StateListDokterSession listDokterSession){
        sharedPreferences.edit().putString(KEY_LIST_DOKTER_STATE,gson.toJson(listDokterSession)).apply();
    }

    public StateListDokterSession getListDokterState(){
        String stateListDokterSession = sharedPreferences.getString(KEY_LIST_DOKTER_STATE,null);
        if (stateListDokterSession==null){
            return null;
        }else {
            return gson.fromJson(stateListDokterSession,StateListDokterSession.class);
        }
    }

    public void setTopicReservasi(String topic){
        sharedPreferences.edit().putString(KEY_SUBSCRIBE_RESERVASI, topic).apply();
    }

    public String getTopicReservasi(){
        return sharedPreferences.getString(KEY_SUBSCRIBE_RESERVASI,null);
    }

    public void saveStateSessionTimer(String state){
        sharedPreferences.edit().putString(KEY_SESSION_TIMER,state).apply();
    }

    public String getStateSessionTimer(){
        return  sharedPreferences.getString(KEY_SESSION_TIMER,null);
    }

    /**
     * Writes KEY_END_SESSION, the key that getNameEndSession reads back.
     */
    public void saveEndChat(String endSession){
        sharedPreferences.edit().putString(KEY_END_SESSION,endSession).apply();
    }

    public void saveDokterName(String name){
        sharedPreferences.edit().putString(KEY_DOKTER_NAME,name).apply();
    }

    public String getDokterName(){
        return  sharedPreferences.getString(KEY_DOKTER_NAME,null);
    }

    public void saveDokterID(String id){
        sharedPreferences.edit().putString(KEY_DOKTER_ID,id).apply();
    }

    public String getDokterID(){
        return  sharedPreferences.getString(KEY_DOKTER_ID,null);
    }

    public void saveDokterPhotoUrl(String url){
        sharedPreferences.edit().putString(KEY_DOKTER_PHOTO_URL,url).apply();
    }

    public String getDokterPhotoUrl(){
        return  sharedPreferences.getString(KEY_DOKTER_PHOTO_URL,null);
    }

    public String getNameEndSession(){
        return sharedPreferences.getString(KEY_END_SESSION,null);
    }

    public void setLatitude(String location){
        sharedPreferences.edit().putString(KEY_LATITUDE,location).apply();
    }

    public void setUserIcon(String urlUserIcon){
        sharedPreferences.edit().putString(KEY_USER_ICON,urlUserIcon).apply();
    }

    public String getUserIcon(){
        return sharedPreferences.getString(KEY_USER_ICON,null);
    }

    /**
     * Reads the app's default preferences file, not PREF_FILE_NAME, so values saved through
     * saveStringValue are not visible here, and the reverse.
     */
    @Deprecated
    public static String getStrings(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    /**
     * commit writes to disk on the calling thread before returning, unlike the apply calls of the
     * instance methods.
     */
    @Deprecated
    public static void saveString(Context context, String key, String value) {
        SharedPreferences.Editor mEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        mEditor.putString(key, value);
        mEditor.commit();
    }

    /**
     * Decides from system settings whether location is on, choosing which setting to read by API
     * level.
     */
    @Deprecated
    public static boolean isLocationEnabled(Context context) {
        // Starts at 0, the value of LOCATION_MODE_OFF, so if the setting is missing the method
        // reports location as disabled.
        int locationMode = 0;

        // From KitKat on, the LOCATION_MODE setting is read; any mode other than off, such as high
        // accuracy or battery saving, counts as enabled.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            // Older releases expose a comma-separated list of allowed providers; a null or empty
            // list means no provider is on.
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }
}
