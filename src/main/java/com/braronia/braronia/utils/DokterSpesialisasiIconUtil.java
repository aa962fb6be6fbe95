package com.braronia.braronia.utils;

import com.braronia.braronia.R;

/**
 * Icon of a doctor specialisation, by its code. "SP000" and any unknown code get the default
 * icon.
 */
public final class DokterSpesialisasiIconUtil {

    public static int getSpesialisasiLogo(String code) {
        switch (code) {
            case "SP001": // Dokter Umum
                return R.drawable.ic_spesialisasi_umum;
            case "SP002": // Spesialis Anak
                return R.drawable.ic_spesialisasi_anak;
            case "SP003": // Spesialis Penyakit Dalam
                return R.drawable.ic_spesialisasi_penyakit_dalam;
            case "SP004": // Dokter Gigi
                return R.drawable.ic_spesialisasi_gigi;
        }
        return R.drawable.ic_spesialisasi_default;
    }
}
