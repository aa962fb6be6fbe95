/*
 * Holds string constants shared by other classes: mostly short keys written with hyphens or
 * underscores, plus fixed identifiers, package names, endpoints, a regex and one helper. The
 * public static final Strings are compile-time constants, which Java copies into every class that
 * uses them. Changing a value therefore only takes effect in classes that are recompiled. BASE_URL
 * is the exception: it is not final, so it is read at run time and any class may reassign it.
 */
package com.braronia.braronia.utils;

public class Constant {
    /**
     * Display text rather than a key, since it contains spaces and capitals.
     */
    public static final String SILAKAN_PILIH_PASIEN = "- SILAKAN PILIH PASIEN -";
    public static final String NRM = "nrm-pasien";
    public static final String LAST_CHAT_MESSAGE = "last-chat-message";
    public static final String NO_MESSAGE = "no-message";
    public static final String IMAGE_ATTACHED_FOR_CHAT = "Image attached";

    /**
     * Opaque identifiers kept verbatim; nothing in this class derives or checks them.
     */
    public static final String ID_FASKES_RSBK_DENPASAR = "lZmrKYmg5NaSFNUAEdgq";
    public static final String ID_FASKES_PRIMA_MEDIKA = "L1m6cYM7yIdnIqbOIJFc";
    public static final String ID_FASKES_ARI_CANTI = "iQca9EAaAEYUx2R3fKvg";
    public static final String ID_FASKES_PUCUK_PERMATA_HATI = "IO19CIzs0aWJsrb3mP2y";

    public static final String JSON_FASKES = "json-faskes";

    /**
     * Each package name can follow URL_UPDATE_APP's trailing id= to complete that query.
     */
    public static final String PACKAGE_BRARONIA_APP = "com.braronia.braronia";
    public static final String URL_UPDATE_APP = "https://play.google.com/store/apps/details?id=";
    public static final String PACKAGE_PRIMA_MEDIKA = "com.braronia.primamedika";
    public static final String PACKAGE_ARI_CANTI = "com.braronia.aricantidev";
    public static final String PACKAGE_PUCUK_PERMATA_HATI = "com.braronia.pucukpermatahati";

    public static final String APP_KEY = "YOUR_SINCH_APP_KEY";
    public static final String APP_SECRET = "YOUR_SINCH_APP_SECRET";
    public static final String ENVIRONMENT = "clientapi.sinch.com";

    public static final String USER_ID_EXTRA = "user-id-extra";
    public static final String ID_SENDER_HISTORY_CHAT = "id-sender-history-chat";
    public static final String NAMA_SENDER_PUSH_NOTIF = "nama-sender-push-notif";

    public static final String ARG_RECEIVER_UID = "receiver_uid";
    public static final String ARG_URL_PHOTO_RECEIVER = "urlphotoreceiver";
    public static final String ARG_RECEIVER_NAME = "receivername";
    public static final String ARG_FIREBASE_TOKEN = "firebaseToken";
    public static final String ARG_USERS = "users";
    public static final String ARG_ID_RECEIVER = "idreceiver";
    public static final String ARG_ID_SENDER = "idsender";
    public static final String ARG_RECEIVER = "penerima";
    public static final String ARG_CHAT_ROOMS = "chat_rooms";
    /**
     * Ends with a slash, so a relative path can be appended without adding one.
     */
    public static final String GOOGLE_END_POINT = "https://maps.googleapis.com/";
    /**
     * Origin and destination are fixed inside the query, which ends at an empty key parameter.
     * Appending a key always asks for that same route.
     */
    public static final String GOOGLE_DIRECTION = "https://maps.googleapis.com/maps/api/directions/json?origin=Toronto&destination=Montreal&key=";

    public static final String ACTION_STOP_SERVICE = "action_stop_service";
    public static final String ACTION_START_SERVICE = "action_start_service";

    public static final String SESSION_NAME_ENDED = "session-name-ended";
    public static final String SESSION_HISTORY_CHAT_DELETED_ENDED = "session-history-chat_deleted-ended";

    public static final String EVENT_HISTORY_CHAT_DISPLAYED = "event-history-chat-displayed";
    public static final String EVENT_CHAT_INCOMMING = "event-chat-incomming";
    public static final String EVENT_COUNTER_UNREAD_NUMBER = "receiver_counter_unread_number";
    public static final String EVENT_GET_MESSAGE = "event-get-message";
    public static final String EVENT_VIDEO_CALL = "EVENT-VIDEO-CALL";
    public static final String EVENT_RESERVASI_DATA = "EVENT_RESERVASI_DATA";
    public static final String EVENT_SESSION_TIMER = "event-session-timer";
    public static final String DELETE_HISTORY_CHAT_KEY = "delete-history-chat-key";
    public static final String END_CHAT_KEY = "end-chat-key";
    public static final String END_BACK_PRESSED = "end-back-pressed";
    public static final String CHAT_BERLANGSUNG = "chat-berlangsung";
    public static final String KEY_LOADING_FRAGMENT = "KEY_LOADING_FRAGMENT";
    public static final String PHOTO_PENERIMA_VIDEO_CALL = "photo-penerima-video-call";
    public static final String NAMA_PENERIMA_VIDEO_CALL = "nama-penerima-video-call";
    public static final String ID_PENERIMA_VIDEO_CALL = "id-penerima-video-call";
    public static final String TIME_STAMP_HISTORY_CHAT = "time-stampt-history-chat";
    public static final String STATUS_MESSAGE_RECEIVER_OR_SENDER = "status-message-receiver-sender";
    public static final String TIMESTAMP_MESSAGE = "timestamp-message";
    public static final String SIZE_UNREAD = "size-unread";

    public static final String RECEIVER_FOR_UNREAD_MESSAGE = "receiver-for-unread-message";
    public static final String SENDER_FOR_UNREAD_MESSAGE = "sender-for-unread-message";
    public static final String STATUS_UNREAD_MESSAGE = "status-unread-message";

    /**
     * Keys compare by exact text, so separators and case matter. COUNTER_UNREAD uses underscores,
     * while COUNTER_UNREAD_MESSAGE uses hyphens, and EVENT_VIDEO_CALL is upper case.
     */
    public static final String COUNTER_UNREAD = "counter_unread";
    public static final String COUNTER_UNREAD_UID = "counter_unread_uid";
    public static final String COUNTER_UNREAD_MESSAGE = "counter-unread-message";


    public static final String JOB_TANGGAL_PRAKTEK = "job-tanggal-praktek";
    public static final String JOB_ID_DOKTER_FASKES = "job-id-dokter-faskes";
    public static final String JOB_ID_SECTION_FASKES = "job-id-section-faskes";
    public static final String JOB_ID_WAKTU_FASKES = "job-id-waktu-faskes";
    /**
     * The value text is EXTRA_JADWAL_PRAKTEK, not the constant's own name.
     */
    public static final String EXTRA_RESERVASI_DATA = "EXTRA_JADWAL_PRAKTEK";


    public static final String TIMER_HOURS = "timer-hours";
    public static final String TIMER_MINUTES = "timer-minutes";
    public static final String TIMER_SECONDS = "timer-seconds";

    public static final String DISTANCE_CHOSEN = "dis-chosen";
    public static final String DURATION_CHOSEN = "dur-chosen";
    public static final String NAME_CHOSEN = "name-chosen";
    public static final String CURRENT_LAT = "current-lat";
    public static final String CURRENT_LONG = "current-long";
    public static final String CHOOSEN_LAT = "choosen-lat";
    public static final String CHOOSEN_LONG = "choosen-long";

    public static final String STATUS_AS_SENDER = "status-as-sender";
    public static final String STATUS_AS_RECEIVER = "status-as-receiver";

    public static final String BROADCAST_TIMER = "broadcast-timer";
    public static final String BROADCAST_HOURS = "broadcast-hours";
    public static final String BROADCAST_MINUTES = "broadcast-minutes";
    public static final String BROADCAST_SECONDS = "broadcast-seconds";

    public static final String LAT_CHOSEN = "lat-chosen";
    public static final String LONG_CHOSEN = "long-chosen";
    public static final String CURRENT_LAT_LONG_DEVICE = "current-lat-long-device";
    public static final String DETAIL_DISTANCE_DURATION = "detail-distance-duration";

    public static final String FAB_CLICKED = "fab-clicked";

    public static final String LAT_ORIGIN_DEVICE = "lat-origin-device";
    public static final String LONG_ORIGIN_DEVICE = "long-origin-device";

    // Push Notification Service
    public static final String SERVICE_PUSH_NOTIF_UNIQUE_KEY = "unique-key-service-push-notif";
    public static final String SERVICE_PUSH_NOTIF_NAME = "nama-service-push-notif";
    public static final String SERVICE_PUSH_NOTIF_PHOTO_RECEIVER = "photo_receiver-service-push-notif";
    public static final String SERVICE_PUSH_NOTIF_PESAN = "pesan-service-push-notif";
    public static final String SERVICE_PUSH_NOTIF_STATUS_PESAN_TERBACA = "status_pesan_terbaca-service-push-notif";
    public static final String SERVICE_PUSH_NOTIF_TIME_STAMP = "time-stamp-status_pesan_terbaca-service-push-notif";
    public static final String SERVICE_PUSH_NOTIF_UID = "uid-service-push-notif";

    public static final String PUSH_NOTIF_TIMESTAMP = "push_notif_timestamp";

    public static final String SAVE_SESSION_TIMER_FROM_HISTORY_CHAT = "start-first-timer_from_history_chat";
    /**
     * This value is a prefix of SAVE_SESSION_TIMER_FROM_HISTORY_CHAT's value. Exact matching keeps
     * the two apart, but a prefix search on start-first-timer would match both.
     */
    public static final String SAVE_SESSION_TIMER_FROM_LIST_DOKTER = "start-first-timer";
    public static final String SAVE_SESSION_TIMER_FROM_NEW_CHAT = "save-session-timer-from-new-chat";
    public static final String SAVE_SESSION_TIMER_FROM_CHAT_PRESENTER = "start-from-chat-presenter";
    public static final String SAVE_SESSION_TIMER_SECOND_FROM_CHAT = "session-second";

    /**
     * Matches four dot-joined groups of one to three digits, then an optional colon and one to
     * five digits. The non-capturing group repeats the dot part three times. Only digit counts are
     * checked, so a group such as 999 also passes.
     */
    public static final String REGEX_FOR_IP = "\\d{1,3}(?:\\.\\d{1,3}){3}(?::\\d{1,5})?";

    /**
     * Reassignable at run time. If it is passed to replaceAllString, the numeric host is replaced
     * and every slash is removed.
     */
    public static String BASE_URL = "http://192.168.0.127/BraroNia/";

    /**
     * Replaces every host-with-optional-port match with toReplace, then deletes every slash in the
     * whole result, including any inside toReplace. A null input becomes the text null through
     * String.valueOf. A $ or backslash in toReplace follows replaceAll's replacement syntax. For
     * example, input a/b/c with no host match returns abc.
     */
    public static String replaceAllString(String input, String toReplace) {
        return String.valueOf(input).replaceAll(REGEX_FOR_IP, toReplace).replaceAll("/", "");
    }




}
