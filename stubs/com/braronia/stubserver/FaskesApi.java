// Stand-in for the facility's REST API (BaseApiService): keeps in memory what is posted (users,
// patients, reservations, favourites, reviews, notifications) and answers from it and from the
// seed (sections, specialisations, doctors with weekly practice times and quota, partnership
// members). JSON names are those the app's models read.
package com.braronia.stubserver;

import com.braronia.stubserver.StubServer.Gagal;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class FaskesApi {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final String[] HARI = {"Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu"};

    private final JsonObject seed;
    private final List<JsonObject> pasien = new ArrayList<>();
    private final List<JsonObject> reservasi = new ArrayList<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, Set<String>> favorit = new HashMap<>();
    private final List<JsonObject> review = new ArrayList<>();
    private final List<JsonObject> notifikasi = new ArrayList<>();
    private final Map<String, JsonObject> registrasi = new HashMap<>();
    private final Map<String, JsonObject> biaya = new HashMap<>();
    private final Set<String> jadwalBatal = new HashSet<>();
    private int nomor;

    FaskesApi(JsonObject seed) {
        this.seed = seed;
        for (JsonElement p : seed.getAsJsonArray("pasien")) pasien.add(p.getAsJsonObject().deepCopy());
    }

    Object handle(String method, String path, Map<String, String> q, JsonElement body) {
        switch (method + " " + path) {
            case "GET api/Section/All":
                return halaman(cari(seed.getAsJsonArray("section"), "SectionName", q.get("sectionName")), q);
            case "GET api/Spesialisasi":
                return halaman(cari(seed.getAsJsonArray("spesialisasi"), "SpesialisasiName", q.get("namaSpesialisasi")), q);
            case "GET api/DokterFavorit":
                return daftarDokter(q);
            case "PUT api/DokterFavorit":
            case "DELETE api/DokterFavorit":
                return simpanFavorit(body.getAsJsonObject(), method.equals("PUT"));
            case "GET api/JadwalPraktek":
                if (q.containsKey("tanggal")) return jadwalSatu(q);
                return halaman(jadwal(tanggal(q.get("dariTanggal")), tanggal(q.get("sampaiTanggal")), q), q);
            case "GET api/JadwalPraktek/PerTanggal":
                return halaman(jadwal(tanggal(q.get("tanggal")), tanggal(q.get("tanggal")), q), q);
            case "PATCH api/JadwalPraktek":
                JsonObject dibatalkan = jadwalSatu(q);
                jadwalBatal.add(kunci(teks(dibatalkan, "DokterID"), teks(dibatalkan, "SectionID"), tanggal(q.get("tanggal")), dibatalkan.get("WaktuID").getAsInt()));
                return jadwalSatu(q);
            case "POST api/Reservasi":
                return pesan(body.getAsJsonObject(), false);
            case "POST api/Reservasi/Penunjang":
                return pesan(body.getAsJsonObject(), true);
            case "GET api/Reservasi":
                return halaman(daftarReservasi(q), q);
            case "GET api/AntreanPasien/SisaAntrean":
                return sisaAntrean(cariReservasi(q.get("noReservasi")));
            case "POST api/Registrasi":
                return registrasi(body.getAsJsonObject());
            case "GET api/Anggotakerjasama":
                return halaman(sama(seed.getAsJsonArray("anggotaKerjasama"), "NRM", q.get("nrm")), q);
            case "PUT api/User":
                users.put(teks(body.getAsJsonObject(), "UserIdBraroNia"), body.getAsJsonObject());
                return body;
            case "GET api/PasienBraronia":
                return halaman(sama(pasien, "UserIdBraroNia", q.get("userId")), q);
            case "POST api/PasienBraronia":
                JsonObject baru = body.getAsJsonObject();
                baru.addProperty("PasienIdBraroNia", "PS" + String.format("%05d", ++nomor));
                pasien.add(baru);
                return baru;
            case "PUT api/PasienBraronia":
                JsonObject lama = cariPasien(teks(body.getAsJsonObject(), "PasienIdBraroNia"));
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) lama.add(e.getKey(), e.getValue());
                return lama;
            case "GET api/Pasien":
                return halaman(cari(pasien, "Nama", q.get("namaPasien")), q);
            case "PATCH api/Pasien":
                JsonObject klaim = sama(pasien, "NIK", q.get("nik")).stream().findFirst()
                        .orElseThrow(() -> new Gagal(404, "Pasien dengan NIK " + q.get("nik") + " tidak ditemukan"));
                klaim.addProperty("UserIdBraroNia", q.get("userId"));
                return klaim;
            case "GET api/Notifikasi":
                List<JsonObject> milikUser = sama(notifikasi, "UserIdBraroNia", q.get("userId"));
                milikUser.sort(Comparator.comparing((JsonObject n) -> teks(n, "Waktu")).thenComparingInt(n -> n.get("IdNotifikasi").getAsInt()).reversed());
                return halaman(milikUser, q);
            case "PATCH api/Notifikasi":
                JsonObject dibaca = cariNotifikasi(body.getAsJsonObject().get("IdNotifikasi").getAsInt());
                dibaca.add("Dibaca", body.getAsJsonObject().get("Dibaca"));
                dibaca.add("WaktuDibaca", body.getAsJsonObject().get("WaktuDibaca"));
                return dibaca;
            case "DELETE api/Notifikasi":
                JsonObject dihapus = cariNotifikasi(body.getAsJsonObject().get("IdNotifikasi").getAsInt());
                notifikasi.remove(dihapus);
                return dihapus;
            case "PATCH api/Notifikasi/TerbacaByKodeUnik":
                return terbacaByKodeUnik(q.get("userId"), q.get("kodeUnik"));
            case "GET api/ReviewFaskes":
                List<JsonObject> aktif = sama(review, "Aktif", "true");
                aktif.sort(Comparator.comparing((JsonObject r) -> teks(r, "Tanggal")).reversed());
                return halaman(aktif, q);
            case "POST api/ReviewFaskes":
                return simpanReview(body.getAsJsonObject());
            case "GET api/ReviewFaskes/Summary":
                return ringkasanReview();
            default:
                return handleId(method, path, q);
        }
    }

    /** Endpoints whose last path segment is an id. */
    private Object handleId(String method, String path, Map<String, String> q) {
        int slash = path.lastIndexOf('/');
        String id = path.substring(slash + 1);
        switch (method + " " + path.substring(0, slash)) {
            case "GET api/Dokter":
                return tanpaJadwal(cariDokter(id));
            case "GET api/Section":
                return sama(seed.getAsJsonArray("section"), "SectionID", id).stream().findFirst()
                        .orElseThrow(() -> new Gagal(404, "Section " + id + " tidak ditemukan"));
            case "GET api/Pasien":
                return cariPasien(id);
            case "GET api/Reservasi":
                return lihat(cariReservasi(id));
            case "PATCH api/Reservasi/Notifikasi":
                boolean aktif = Boolean.parseBoolean(q.get("aktif"));
                cariReservasi(id).addProperty("MobileNotifikasiAktif", aktif);
                return aktif ? "Notifikasi reservasi " + id + " diaktifkan" : "Notifikasi reservasi " + id + " dinonaktifkan";
            case "GET api/Registrasi":
                JsonObject reg = registrasi.get(id);
                if (reg == null) throw new Gagal(404, "Reservasi " + id + " belum registrasi");
                return reg;
            case "POST api/Registrasi/Print":
                cekToken(q.get("token"));
                if (!biaya.containsKey(id)) throw new Gagal(404, "Registrasi " + id + " tidak ditemukan");
                return "Bukti registrasi " + id + " dicetak ulang";
            case "GET api/BiayaPasien/RekapSementara":
                JsonObject rekap = biaya.get(id);
                if (rekap == null) throw new Gagal(404, "Registrasi " + id + " tidak ditemukan");
                return rekap;
            default:
                throw new Gagal(404, "No HTTP resource was found that matches the request URI.");
        }
    }

    // ---- Schedules ----------------------------------------------------------------------------

    /** Practice schedules from dari to sampai (inclusive), computed from the doctors' weekly times. */
    private List<JsonObject> jadwal(LocalDate dari, LocalDate sampai, Map<String, String> q) {
        if (dari == null || sampai == null) throw new Gagal(400, "dariTanggal dan sampaiTanggal harus diisi");
        List<JsonObject> hasil = new ArrayList<>();
        for (LocalDate d = dari; !d.isAfter(sampai); d = d.plusDays(1)) {
            for (JsonElement e : seed.getAsJsonArray("dokter")) {
                JsonObject dokter = e.getAsJsonObject();
                if (!kosong(q.get("dokterId")) && !q.get("dokterId").equals(teks(dokter, "DokterID"))) continue;
                if (!kosong(q.get("spesialisasiId")) && !q.get("spesialisasiId").equals(teks(dokter, "SpesialisasiID"))) continue;
                if (!memuat(teks(dokter, "NamaDOkter"), q.get("namaDokter"))) continue;
                for (JsonElement p : dokter.getAsJsonArray("jadwal")) {
                    JsonObject praktek = p.getAsJsonObject();
                    if (praktek.get("hari").getAsInt() != d.getDayOfWeek().getValue()) continue;
                    if (!kosong(q.get("sectionId")) && !q.get("sectionId").equals(teks(praktek, "SectionID"))) continue;
                    hasil.add(jadwalPraktek(dokter, praktek, d));
                }
            }
        }
        hasil.sort(Comparator.comparing((JsonObject j) -> teks(j, "Tanggal")).thenComparing(j -> teks(j, "FromJam")));
        return hasil;
    }

    /** The one schedule named by tanggal, dokterId, waktuId and sectionId. */
    private JsonObject jadwalSatu(Map<String, String> q) {
        LocalDate d = tanggal(q.get("tanggal"));
        JsonObject dokter = cariDokter(q.get("dokterId"));
        JsonObject praktek = praktek(dokter, q.get("sectionId"), d, Integer.parseInt(q.get("waktuId")));
        if (praktek == null) throw new Gagal(404, "Jadwal praktek tidak ditemukan");
        return jadwalPraktek(dokter, praktek, d);
    }

    private JsonObject jadwalPraktek(JsonObject dokter, JsonObject praktek, LocalDate d) {
        String kunci = kunci(teks(dokter, "DokterID"), teks(praktek, "SectionID"), d, praktek.get("WaktuID").getAsInt());
        int[] antrean = antrean(kunci, praktek, d);
        boolean batal = jadwalBatal.contains(kunci);
        JsonObject j = new JsonObject();
        j.addProperty("DokterID", teks(dokter, "DokterID"));
        j.addProperty("NamaDOkter", teks(dokter, "NamaDOkter"));
        j.addProperty("SpesialisName", teks(dokter, "SpesialisName"));
        j.addProperty("FotoDokter", teks(dokter, "PhotoUrl"));
        j.addProperty("SectionID", teks(praktek, "SectionID"));
        j.addProperty("NamaSection", namaSection(teks(praktek, "SectionID")));
        j.addProperty("WaktuID", praktek.get("WaktuID").getAsInt());
        j.addProperty("NoRuang", teks(praktek, "NoRuang"));
        j.addProperty("Tanggal", ISO.format(d.atStartOfDay()));
        j.addProperty("FromJam", ISO.format(d.atTime(jam(praktek, "FromJam"))));
        j.addProperty("ToJam", ISO.format(d.atTime(jam(praktek, "ToJam"))));
        j.addProperty("Keterangan", teks(praktek, "FromJam") + " - " + teks(praktek, "ToJam"));
        j.addProperty("PublishReservasiFromJam", ISO.format(bukaReservasi(d)));
        j.addProperty("PublishReservasiToJam", ISO.format(d.atTime(jam(praktek, "ToJam"))));
        j.addProperty("QuotaAntrian", praktek.get("QuotaAntrian").getAsInt());
        j.addProperty("QuotaBpjs", praktek.get("QuotaBpjs").getAsInt());
        j.addProperty("JmlAntrian", antrean[0]);
        j.addProperty("NoMaxPasienTerdaftar", antrean[1]);
        j.addProperty("NoAntrianSaatIni", antrean[2]);
        j.addProperty("NoAntrianMaxSudahDiperiksa", antrean[3]);
        j.addProperty("JmlPasienSudahDiperiksa", antrean[3]);
        j.addProperty("Cancel", batal);
        j.addProperty("Verified", true);
        j.addProperty("StatusPraktek", batal ? "Cancel" : "Available");
        j.add("KeteranganStatusPraktek", batal ? new JsonPrimitive("Praktek dibatalkan") : null);
        j.add("DokterPenggantiID", null);
        return j;
    }

    /**
     * Queue state of one schedule: {booked (not cancelled), highest number given, number now
     * called, highest number examined}. Numbers are called in order from the start of practice,
     * one every menitPerPasien minutes; when practice ends all are examined.
     */
    private int[] antrean(String kunci, JsonObject praktek, LocalDate d) {
        int dipesan = 0;
        int nomorTerakhir = 0;
        for (JsonObject r : reservasi) {
            if (!kunci.equals(kunciReservasi(r))) continue;
            nomorTerakhir = Math.max(nomorTerakhir, r.get("NoUrut").getAsInt());
            dipesan++;
        }
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime mulai = d.atTime(jam(praktek, "FromJam"));
        int dipanggil;
        if (now.isBefore(mulai)) {
            dipanggil = 0;
        } else if (now.isBefore(d.atTime(jam(praktek, "ToJam")))) {
            dipanggil = (int) (ChronoUnit.MINUTES.between(mulai, now) / seed.get("menitPerPasien").getAsInt()) + 1;
        } else {
            dipanggil = nomorTerakhir + 1;
        }
        return new int[]{dipesan, nomorTerakhir, Math.min(dipanggil, nomorTerakhir), Math.min(Math.max(0, dipanggil - 1), nomorTerakhir)};
    }

    private LocalDateTime bukaReservasi(LocalDate d) {
        return d.minusDays(seed.get("bukaReservasiHariSebelum").getAsInt()).atStartOfDay();
    }

    // ---- Reservations -------------------------------------------------------------------------

    /**
     * Stores a reservation with the next queue number of its schedule. 409 when the patient already
     * holds that schedule; 400 when it is cancelled, not open yet, closed or full.
     */
    private JsonObject pesan(JsonObject r, boolean penunjang) {
        LocalDate d = tanggal(teks(r, "UntukTanggal"));
        if (d == null) throw new Gagal(400, "UntukTanggal harus diisi");
        if (kosong(teks(r, "BraroNiaRelasiId"))) throw new Gagal(400, "Pasien harus diisi");
        JsonObject praktek;
        if (penunjang) {
            praktek = seed.getAsJsonObject("penunjang");
            r.add("UntukDokterID", null);
            r.add("DokterID", null);
            r.add("NamaDOkter", null);
            r.addProperty("WaktuID", 0);
        } else {
            String dokterId = kosong(teks(r, "UntukDokterID")) ? teks(r, "DokterID") : teks(r, "UntukDokterID");
            JsonObject dokter = cariDokter(dokterId);
            praktek = praktek(dokter, teks(r, "UntukSectionID"), d, r.get("WaktuID").getAsInt());
            if (praktek == null) throw new Gagal(404, "Jadwal praktek tidak ditemukan");
            r.addProperty("UntukDokterID", dokterId);
            r.addProperty("DokterID", dokterId);
            r.addProperty("NamaDOkter", teks(dokter, "NamaDOkter"));
        }
        r.addProperty("UntukSectionID", teks(praktek, "SectionID"));
        String kunci = kunciReservasi(r);
        for (JsonObject lain : reservasi) {
            if (kunci.equals(kunciReservasi(lain)) && teks(r, "BraroNiaRelasiId").equals(teks(lain, "BraroNiaRelasiId"))) {
                throw new Gagal(409, "Pasien sudah melakukan reservasi pada jadwal ini");
            }
        }
        LocalDateTime now = LocalDateTime.now();
        if (jadwalBatal.contains(kunci)) throw new Gagal(400, "Jadwal praktek dibatalkan");
        if (now.isBefore(bukaReservasi(d))) throw new Gagal(400, "Reservasi untuk tanggal ini belum dibuka");
        if (!now.isBefore(d.atTime(jam(praktek, "ToJam")))) throw new Gagal(400, "Reservasi sudah ditutup");
        int[] antrean = antrean(kunci, praktek, d);
        if (antrean[0] >= praktek.get("QuotaAntrian").getAsInt()) throw new Gagal(400, "Kuota antrean sudah penuh");

        r.addProperty("NoReservasi", "RSV" + d.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", ++nomor));
        r.addProperty("NoUrut", antrean[1] + 1);
        r.addProperty("Tanggal", ISO.format(now.withNano(0)));
        r.addProperty("SectionName", namaSection(teks(r, "UntukSectionID")));
        r.addProperty("NoRuang", teks(praktek, "NoRuang"));
        r.addProperty("Jam", teks(praktek, "FromJam") + " - " + teks(praktek, "ToJam"));
        r.addProperty("UntukHari", HARI[d.getDayOfWeek().getValue() - 1]);
        r.addProperty("Batal", false);
        r.addProperty("Registrasi", false);
        r.addProperty("StatusBayar", "Belum");
        r.addProperty("MobileNotifikasiAktif", true);
        reservasi.add(r);
        beritahu(r, jadwalPraktek(penunjang ? new JsonObject() : cariDokter(teks(r, "DokterID")), praktek, d));
        return lihat(r);
    }

    /** A notification to the booking user that the reservation is stored. */
    private void beritahu(JsonObject r, JsonObject jadwal) {
        JsonObject n = new JsonObject();
        n.addProperty("IdNotifikasi", ++nomor);
        n.addProperty("UserIdBraroNia", teks(r, "BraroNiaUserId"));
        n.addProperty("Judul", "Reservasi berhasil");
        n.addProperty("Pesan", "Reservasi " + teks(r, "NoReservasi") + " atas nama " + teks(r, "Nama") + " untuk "
                + (teks(r, "NamaDOkter") != null ? teks(r, "NamaDOkter") : teks(r, "SectionName")) + ", " + teks(r, "UntukHari") + " "
                + tanggal(teks(r, "UntukTanggal")) + ", nomor antrean " + r.get("NoUrut").getAsInt());
        n.addProperty("TipeNotifikasi", 1);
        n.addProperty("NamaTipe", "Reservasi");
        n.addProperty("Waktu", teks(r, "Tanggal"));
        n.addProperty("Dibaca", false);
        n.add("WaktuDibaca", null);
        n.addProperty("Lampiran", StubServer.GSON.toJson(jadwal));
        n.addProperty("KodeUnik", teks(r, "NoReservasi"));
        notifikasi.add(n);
    }

    private JsonObject terbacaByKodeUnik(String userId, String kodeUnik) {
        for (JsonObject n : notifikasi) {
            if (kodeUnik != null && kodeUnik.equals(teks(n, "KodeUnik")) && userId != null && userId.equals(teks(n, "UserIdBraroNia"))) {
                n.addProperty("Dibaca", true);
                n.addProperty("WaktuDibaca", ISO.format(LocalDateTime.now().withNano(0)));
                return n;
            }
        }
        throw new Gagal(404, "Notifikasi tidak ditemukan");
    }

    /** GET api/Reservasi: the filters given (a null or empty filter is ignored), newest first. */
    private List<JsonObject> daftarReservasi(Map<String, String> q) {
        LocalDate dari = tanggal(q.get("dariTanggal"));
        LocalDate sampai = tanggal(q.get("sampaiTanggal"));
        LocalDate pada = tanggal(q.get("tanggal"));
        List<JsonObject> hasil = new ArrayList<>();
        for (JsonObject r : reservasi) {
            LocalDate d = tanggal(teks(r, "UntukTanggal"));
            if (!kosong(q.get("userId")) && !q.get("userId").equals(teks(r, "BraroNiaUserId"))) continue;
            if (!kosong(q.get("pasienId")) && !q.get("pasienId").equals(teks(r, "BraroNiaRelasiId"))) continue;
            if (!kosong(q.get("dokterId")) && !q.get("dokterId").equals(teks(r, "UntukDokterID"))) continue;
            if (!kosong(q.get("sectionId")) && !q.get("sectionId").equals(teks(r, "UntukSectionID"))) continue;
            if (!kosong(q.get("nrm")) && !q.get("nrm").equals(teks(r, "NRM"))) continue;
            if (!memuat(teks(r, "NamaDOkter"), q.get("namaDokter")) || !memuat(teks(r, "SectionName"), q.get("spesialisasi"))) continue;
            if ((dari != null && d.isBefore(dari)) || (sampai != null && d.isAfter(sampai)) || (pada != null && !d.equals(pada))) continue;
            if (q.containsKey("sudahRegistrasi") && Boolean.parseBoolean(q.get("sudahRegistrasi")) != r.get("Registrasi").getAsBoolean()) continue;
            if (q.containsKey("sudahBayar") && Boolean.parseBoolean(q.get("sudahBayar")) == "Belum".equals(teks(r, "StatusBayar"))) continue;
            if (q.containsKey("batalRegistrasi") && Boolean.parseBoolean(q.get("batalRegistrasi")) != r.get("Batal").getAsBoolean()) continue;
            hasil.add(lihat(r));
        }
        hasil.sort(Comparator.comparing((JsonObject r) -> teks(r, "Tanggal")).thenComparing(r -> teks(r, "NoReservasi")).reversed());
        return hasil;
    }

    /** A copy of a stored reservation with the queue state of its schedule as it is now. */
    private JsonObject lihat(JsonObject r) {
        JsonObject salinan = r.deepCopy();
        JsonObject praktek = praktekReservasi(r);
        int[] antrean = antrean(kunciReservasi(r), praktek, tanggal(teks(r, "UntukTanggal")));
        boolean batal = jadwalBatal.contains(kunciReservasi(r));
        salinan.addProperty("QuotaAntrian", praktek.get("QuotaAntrian").getAsInt());
        salinan.addProperty("JmlAntrian", antrean[0]);
        salinan.addProperty("NoAntrianTerakhir", antrean[1]);
        salinan.addProperty("NoMaxPasienTerdaftar", antrean[1]);
        salinan.addProperty("NoAntrianSaatIni", antrean[2]);
        salinan.addProperty("JmlPasienSudahDiperiksa", antrean[3]);
        salinan.addProperty("StatusPraktek", batal ? "Cancel" : "Available");
        salinan.add("KeteranganStatusPraktek", batal ? new JsonPrimitive("Praktek dibatalkan") : null);
        return salinan;
    }

    /** Patients still ahead in the queue of that reservation. */
    private JsonObject sisaAntrean(JsonObject r) {
        JsonObject sisa = new JsonObject();
        int sudah = antrean(kunciReservasi(r), praktekReservasi(r), tanggal(teks(r, "UntukTanggal")))[3];
        int noUrut = r.get("NoUrut").getAsInt();
        int didepan = 0;
        for (JsonObject lain : reservasi) {
            int no = lain.get("NoUrut").getAsInt();
            if (kunciReservasi(r).equals(kunciReservasi(lain)) && no > sudah && no < noUrut) {
                didepan++;
            }
        }
        sisa.addProperty("Keterangan", noUrut <= sudah ? "Sudah diperiksa" : String.valueOf(didepan));
        return sisa;
    }

    /**
     * Registration at the facility with the token of its QR code: gives the reservation a
     * registration number and opens the patient's interim bill at the section's tariff.
     */
    private JsonObject registrasi(JsonObject insert) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        cekToken(teks(insert, "TokenRegistrasi"));
        JsonObject r = cariReservasi(teks(insert, "NoReservasi"));
        if (r.get("Registrasi").getAsBoolean()) throw new Gagal(409, "Reservasi sudah registrasi");
        String noReg = "REG" + now.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", ++nomor);
        r.addProperty("NoReg", noReg);
        r.addProperty("Registrasi", true);
        JsonObject reg = new JsonObject();
        reg.addProperty("NoReservasi", teks(r, "NoReservasi"));
        reg.addProperty("NoReg", noReg);
        reg.addProperty("NRM", teks(r, "NRM"));
        reg.addProperty("NamaPasien", teks(r, "Nama"));
        reg.addProperty("TglRes", teks(r, "Tanggal"));
        reg.addProperty("TglReg", ISO.format(now));
        reg.addProperty("JenisPasien", "true".equals(teks(r, "MobileKeteranganPasienBaru")) ? "Baru" : "Lama");
        reg.addProperty("JenisKerjasama", teks(r, "MobileKeteranganKerjasama"));
        reg.addProperty("StatusBayar", teks(r, "StatusBayar"));
        registrasi.put(teks(r, "NoReservasi"), reg);
        JsonObject rekap = new JsonObject();
        rekap.addProperty("NoRegistrasi", noReg);
        rekap.addProperty("BiayaSementara", seed.getAsJsonObject("tarifSection").get(teks(r, "UntukSectionID")).getAsDouble());
        rekap.addProperty("Deposit", 0.0);
        biaya.put(noReg, rekap);
        return lihat(r);
    }

    private void cekToken(String token) {
        if (!seed.get("tokenRegistrasi").getAsString().equals(token)) {
            throw new Gagal(400, "Token registrasi tidak valid");
        }
    }

    // ---- Doctors, favourites, reviews ---------------------------------------------------------

    /** GET api/DokterFavorit: doctors by name, only favourites (favorit=true) or only those practising in a date range. */
    private JsonObject daftarDokter(Map<String, String> q) {
        Set<String> favoritUser = favorit.getOrDefault(q.get("userId"), new HashSet<>());
        LocalDate dari = tanggal(q.get("dariTanggal"));
        LocalDate sampai = tanggal(q.get("sampaiTanggal"));
        List<JsonObject> hasil = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("dokter")) {
            JsonObject dokter = e.getAsJsonObject();
            String id = teks(dokter, "DokterID");
            if (!memuat(teks(dokter, "NamaDOkter"), q.get("namaDokter"))) continue;
            if ("true".equals(q.get("favorit")) && !favoritUser.contains(id)) continue;
            if (dari != null && sampai != null) {
                Map<String, String> filter = new HashMap<>();
                filter.put("dokterId", id);
                if (jadwal(dari, sampai, filter).isEmpty()) continue;
            }
            JsonObject d = tanpaJadwal(dokter);
            d.addProperty("Favorite", favoritUser.contains(id));
            hasil.add(d);
        }
        return halaman(hasil, q);
    }

    private JsonObject simpanFavorit(JsonObject model, boolean tambah) {
        String dokterId = teks(model, "DokterID");
        cariDokter(dokterId);
        Set<String> favoritUser = favorit.computeIfAbsent(teks(model, "UserIdBraroNia"), k -> new HashSet<>());
        if (tambah) favoritUser.add(dokterId);
        else favoritUser.remove(dokterId);
        model.addProperty("Active", tambah);
        return model;
    }

    private JsonObject simpanReview(JsonObject r) {
        int bintang = r.has("Bintang") ? r.get("Bintang").getAsInt() : 0;
        if (bintang < 1 || bintang > 5) throw new Gagal(400, "Bintang harus 1 sampai 5");
        if (kosong(teks(r, "Tanggal"))) r.addProperty("Tanggal", ISO.format(LocalDateTime.now().withNano(0)));
        r.add("Balasan", null);
        review.add(r);
        return r;
    }

    /** Average stars and the count of each star value over the active reviews. */
    private JsonObject ringkasanReview() {
        int[] jumlah = new int[6];
        int voter = 0;
        for (JsonObject r : sama(review, "Aktif", "true")) {
            jumlah[r.get("Bintang").getAsInt()]++;
            voter++;
        }
        JsonObject s = new JsonObject();
        int total = 0;
        for (int b = 1; b <= 5; b++) {
            s.addProperty("Bintang" + b, jumlah[b]);
            total += b * jumlah[b];
        }
        s.addProperty("JumlahVoter", voter);
        s.addProperty("Bintang", voter == 0 ? 0.0 : Math.round(10.0 * total / voter) / 10.0);
        return s;
    }

    // ---- Look-ups -----------------------------------------------------------------------------

    private JsonObject cariDokter(String id) {
        return sama(seed.getAsJsonArray("dokter"), "DokterID", id).stream().findFirst()
                .orElseThrow(() -> new Gagal(404, "Dokter " + id + " tidak ditemukan"));
    }

    private JsonObject cariPasien(String id) {
        return sama(pasien, "PasienIdBraroNia", id).stream().findFirst()
                .orElseThrow(() -> new Gagal(404, "Pasien " + id + " tidak ditemukan"));
    }

    private JsonObject cariReservasi(String id) {
        return sama(reservasi, "NoReservasi", id).stream().findFirst()
                .orElseThrow(() -> new Gagal(404, "Reservasi " + id + " tidak ditemukan"));
    }

    private JsonObject cariNotifikasi(int id) {
        return sama(notifikasi, "IdNotifikasi", String.valueOf(id)).stream().findFirst()
                .orElseThrow(() -> new Gagal(404, "Notifikasi " + id + " tidak ditemukan"));
    }

    /** The doctor's weekly practice time for that day, section and waktu, or null. */
    private JsonObject praktek(JsonObject dokter, String sectionId, LocalDate d, int waktuId) {
        for (JsonElement p : dokter.getAsJsonArray("jadwal")) {
            JsonObject praktek = p.getAsJsonObject();
            if (praktek.get("hari").getAsInt() == d.getDayOfWeek().getValue() && praktek.get("WaktuID").getAsInt() == waktuId
                    && (kosong(sectionId) || sectionId.equals(teks(praktek, "SectionID")))) {
                return praktek;
            }
        }
        return null;
    }

    private JsonObject praktekReservasi(JsonObject r) {
        if (kosong(teks(r, "UntukDokterID"))) return seed.getAsJsonObject("penunjang");
        return praktek(cariDokter(teks(r, "UntukDokterID")), teks(r, "UntukSectionID"), tanggal(teks(r, "UntukTanggal")), r.get("WaktuID").getAsInt());
    }

    private String namaSection(String sectionId) {
        return sama(seed.getAsJsonArray("section"), "SectionID", sectionId).stream().findFirst()
                .map(s -> teks(s, "SectionName")).orElse(null);
    }

    private static String kunci(String dokterId, String sectionId, LocalDate d, int waktuId) {
        return (dokterId == null ? "" : dokterId) + "|" + sectionId + "|" + d + "|" + waktuId;
    }

    private static String kunciReservasi(JsonObject r) {
        return kunci(teks(r, "UntukDokterID"), teks(r, "UntukSectionID"), tanggal(teks(r, "UntukTanggal")), r.get("WaktuID").getAsInt());
    }

    private static JsonObject tanpaJadwal(JsonObject dokter) {
        JsonObject d = dokter.deepCopy();
        d.remove("jadwal");
        return d;
    }

    // ---- JSON helpers -------------------------------------------------------------------------

    /** One page (PageIndex from 0, PageSize; all when no size is given) in the PaginationResult shape. */
    private static JsonObject halaman(List<JsonObject> semua, Map<String, String> q) {
        int size = kosong(q.get("PageSize")) ? Math.max(1, semua.size()) : Integer.parseInt(q.get("PageSize"));
        int index = kosong(q.get("PageIndex")) ? 0 : Integer.parseInt(q.get("PageIndex"));
        JsonArray data = new JsonArray();
        for (int i = index * size; i < Math.min(semua.size(), (index + 1) * size); i++) data.add(semua.get(i));
        JsonObject page = new JsonObject();
        page.add("Data", data);
        return page;
    }

    /** Entries whose key holds exactly that value (compared as text). */
    private static List<JsonObject> sama(Iterable<? extends JsonElement> list, String key, String value) {
        List<JsonObject> hasil = new ArrayList<>();
        for (JsonElement e : list) {
            if (value != null && value.equals(teks(e.getAsJsonObject(), key))) hasil.add(e.getAsJsonObject());
        }
        return hasil;
    }

    /** Entries whose key contains the search text, ignoring case; all when no text is given. */
    private static List<JsonObject> cari(Iterable<? extends JsonElement> list, String key, String text) {
        List<JsonObject> hasil = new ArrayList<>();
        for (JsonElement e : list) {
            if (memuat(teks(e.getAsJsonObject(), key), text)) hasil.add(e.getAsJsonObject());
        }
        return hasil;
    }

    private static boolean memuat(String value, String text) {
        return kosong(text) || (value != null && value.toLowerCase().contains(text.toLowerCase()));
    }

    private static boolean kosong(String s) {
        return s == null || s.isEmpty();
    }

    static String teks(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The date part of an ISO date or date-time, or null when none is given. */
    private static LocalDate tanggal(String iso) {
        if (kosong(iso)) return null;
        try {
            return LocalDate.parse(iso.length() > 10 ? iso.substring(0, 10) : iso);
        } catch (DateTimeParseException e) {
            throw new Gagal(400, "Tanggal tidak valid: " + iso);
        }
    }

    private static LocalTime jam(JsonObject praktek, String key) {
        return LocalTime.parse(teks(praktek, key));
    }
}
