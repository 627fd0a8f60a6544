/*
 * Holds one row of vehicle business information, with every value stored as a String and a getter
 * and setter for each field. It extends MyBatis-Plus Model, so an instance can run active-record
 * operations on itself. pkVal gives those operations did as the primary key. No parsing or format
 * checks happen here, so times, IDs and phone numbers stay exactly as the caller set them.
 * Column-name constants exist for eleven of the thirteen fields.
 */
package uml.bigdata.syn.business.info.datav.entity;

import com.baomidou.mybatisplus.activerecord.Model;

import java.io.Serializable;

public class Business_info_datav extends Model<Business_info_datav> {

	/**
	 * Fixed serialization version, since Model is Serializable; changing it stops older serialized
	 * instances from being read back.
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Primary key value returned by pkVal, so it must be set before key-based active-record calls
	 * such as update or delete by id.
	 */
	private String did;
	private String vin;
	private String lpn;
	private String group_id;
	private String group_path;
	private String group_name;
	private String vehicle_model_name;
	private String vehicle_model_code;
	private String vehicle_model_id;
	private String vehicle_property;
	/**
	 * Kept as raw text with no date handling, so its format is whatever the caller stores.
	 */
	private String service_expiration_time;
	private String owner_mobile;
	/**
	 * This field and owner_mobile have no column-name constant below, and toString does not print
	 * either of them.
	 */
	private String stat_date_num;
	
	

	/**
	 * Each constant holds exactly its field's name, so callers can name a column without a
	 * literal; renaming a field means updating its constant too.
	 */
	public static final String DID = "did";
	public static final String VIN = "vin";
	public static final String LPN = "lpn";
	public static final String GROUP_ID = "group_id";
	public static final String GROUP_PATH = "group_path";
	public static final String GROUP_NAME = "group_name";
	public static final String VEHICLE_MODEL_NAME = "vehicle_model_name";
	public static final String VEHICLE_MODEL_CODE = "vehicle_model_code";
	public static final String VEHICLE_MODEL_ID = "vehicle_model_id";
	public static final String VEHICLE_PROPERTY = "vehicle_property";
	public static final String SERVICE_EXPIRATION_TIME = "service_expiration_time";

	

	public String getOwner_mobile() {
		return owner_mobile;
	}

	public void setOwner_mobile(String owner_mobile) {
		this.owner_mobile = owner_mobile;
	}

	public String getStat_date_num() {
		return stat_date_num;
	}

	public void setStat_date_num(String stat_date_num) {
		this.stat_date_num = stat_date_num;
	}

	public String getVehicle_property() {
		return vehicle_property;
	}

	public void setVehicle_property(String vehicle_property) {
		this.vehicle_property = vehicle_property;
	}

	public String getService_expiration_time() {
		return service_expiration_time;
	}

	public void setService_expiration_time(String service_expiration_time) {
		this.service_expiration_time = service_expiration_time;
	}

	public String getDid() {
		return did;
	}

	public void setDid(String did) {
		this.did = did;
	}


	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public String getLpn() {
		return lpn;
	}

	public void setLpn(String lpn) {
		this.lpn = lpn;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getGroup_path() {
		return group_path;
	}

	public void setGroup_path(String group_path) {
		this.group_path = group_path;
	}

	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	public String getVehicle_model_name() {
		return vehicle_model_name;
	}

	public void setVehicle_model_name(String vehicle_model_name) {
		this.vehicle_model_name = vehicle_model_name;
	}

	public String getVehicle_model_code() {
		return vehicle_model_code;
	}

	public void setVehicle_model_code(String vehicle_model_code) {
		this.vehicle_model_code = vehicle_model_code;
	}

	public String getVehicle_model_id() {
		return vehicle_model_id;
	}

	public void setVehicle_model_id(String vehicle_model_id) {
		this.vehicle_model_id = vehicle_model_id;
	}



	@Override
	protected Serializable pkVal() {
		// Returning did tells Model which value identifies this row in active-record lookups,
		// updates and deletes.
		return this.did;
	}

	@Override
	public String toString() {
		return "Business_info_datav [did=" + did + ", vin=" + vin + ", lpn=" + lpn + ", group_id=" + group_id
				+ ", group_path=" + group_path + ", group_name=" + group_name + ", vehicle_model_name="
				+ vehicle_model_name + ", vehicle_model_code=" + vehicle_model_code + ", vehicle_model_id="
				+ vehicle_model_id + ", vehicle_property=" + vehicle_property + ", service_expiration_time="
				+ service_expiration_time + "]";
	}

}
