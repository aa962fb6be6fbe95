/*
 * Holds one record of nine String fields that Gson maps to and from the JSON keys named in
 * @SerializedName. Date-like values such as TglRes and TglReg stay plain strings with no parsing.
 * It is not Parcelable, so it cannot be put into a Bundle or Intent the way the other models here
 * can.
 */
package com.braronia.braronia.data.network.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrasiApi {

	@Expose
	@SerializedName("StatusBayar")
	private String StatusBayar;

	@Expose
	@SerializedName("NoReservasi")
	private String NoReservasi;

	@Expose
	@SerializedName("JenisKerjasama")
	private String JenisKerjasama;

	@Expose
	@SerializedName("TglRes")
	private String TglRes;

	@Expose
	@SerializedName("NRM")
	private String NRM;

	@Expose
	@SerializedName("JenisPasien")
	private String JenisPasien;

	@Expose
	@SerializedName("NamaPasien")
	private String NamaPasien;

	@Expose
	@SerializedName("NoReg")
	private String NoReg;

	@Expose
	@SerializedName("TglReg")
	private String TglReg;

	/**
	 * The no-arg constructor leaves every field null, ready for Gson or setters.
	 */
	public RegistrasiApi(){}

	/**
	 * Most assignments need no this because the capitalised field names differ from the parameters
	 * in case. NRM is the exception: its parameter has the same name as the field, so this.NRM is
	 * required, and a plain NRM = NRM would assign the parameter to itself.
	 */
	public RegistrasiApi(String statusBayar, String noReservasi, String jenisKerjasama, String tglRes, String NRM, String jenisPasien, String namaPasien, String noReg, String tglReg) {
		StatusBayar = statusBayar;
		NoReservasi = noReservasi;
		JenisKerjasama = jenisKerjasama;
		TglRes = tglRes;
		this.NRM = NRM;
		JenisPasien = jenisPasien;
		NamaPasien = namaPasien;
		NoReg = noReg;
		TglReg = tglReg;
	}

	public void setStatusBayar(String statusBayar){
		this.StatusBayar = statusBayar;
	}

	public String getStatusBayar(){
		return StatusBayar;
	}

	public void setNoReservasi(String noReservasi){
		this.NoReservasi = noReservasi;
	}

	public String getNoReservasi(){
		return NoReservasi;
	}

	public void setJenisKerjasama(String jenisKerjasama){
		this.JenisKerjasama = jenisKerjasama;
	}

	public String getJenisKerjasama(){
		return JenisKerjasama;
	}

	public void setTglRes(String tglRes){
		this.TglRes = tglRes;
	}

	public String getTglRes(){
		return TglRes;
	}

	public void setNRM(String NRM){
		this.NRM = NRM;
	}

	public String getNRM(){
		return NRM;
	}

	public void setJenisPasien(String jenisPasien){
		this.JenisPasien = jenisPasien;
	}

	public String getJenisPasien(){
		return JenisPasien;
	}

	public void setNamaPasien(String namaPasien){
		this.NamaPasien = namaPasien;
	}

	public String getNamaPasien(){
		return NamaPasien;
	}

	public void setNoReg(String noReg){
		this.NoReg = noReg;
	}

	public String getNoReg(){
		return NoReg;
	}

	public void setTglReg(String tglReg){
		this.TglReg = tglReg;
	}

	public String getTglReg(){
		return TglReg;
	}
}
