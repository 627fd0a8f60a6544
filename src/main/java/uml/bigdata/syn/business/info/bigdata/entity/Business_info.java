/*
 * Holds one device's business record as stored in the bigdata table. SynRunner fills it by copying
 * a source record property by property, and its Redis step reads vin, group, lpn and model code
 * back from it. Extending MyBatis-Plus Model gives each instance active-record persistence keyed
 * by did. Every value is kept as a String, including the time and date fields, so nothing is
 * parsed or converted on the way through.
 */
package uml.bigdata.syn.business.info.bigdata.entity;

import com.baomidou.mybatisplus.activerecord.Model;

import java.io.Serializable;

public class Business_info extends Model<Business_info> {

	private static final long serialVersionUID = 1L;
	/**
	 * Serves as the primary key through pkVal and as the suffix of the Redis realtime key and the
	 * device:info hash field in SynRunner.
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
	private String service_expiration_time;
	private String owner_mobile;
	private String stat_date_num;
	private String registration_time;

	/**
	 * Column-name strings for building query wrappers. SynRunner filters this table on
	 * vehicle_model_code using the source entity's constant, which works only while both classes
	 * spell the column the same way.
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

	/**
	 * Spring's BeanUtils.copyProperties matches on the property names of these getter/setter pairs
	 * when SynRunner copies from the source entity, so renaming one here without the other
	 * silently drops that value from the sync.
	 */
	public String getRegistration_time() {
		return registration_time;
	}

	public void setRegistration_time(String registrationTime) {
		this.registration_time = registrationTime;
	}

	public static final String REGISTRATION_TIME = "registration_time";

	public String getStat_date_num() {
		return stat_date_num;
	}

	public void setStat_date_num(String statDateNum) {
		this.stat_date_num = statDateNum;
	}



	public String getOwner_mobile() {
		return owner_mobile;
	}

	public void setOwner_mobile(String ownerMobile) {
		this.owner_mobile = ownerMobile;
	}

	public String getVehicle_property() {
		return vehicle_property;
	}

	public void setVehicle_property(String vehicleProperty) {
		this.vehicle_property = vehicleProperty;
	}

	public String getService_expiration_time() {
		return service_expiration_time;
	}

	public void setService_expiration_time(String serviceExpirationTime) {
		this.service_expiration_time = serviceExpirationTime;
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

	public void setGroup_id(String groupId) {
		this.group_id = groupId;
	}

	public String getGroup_path() {
		return group_path;
	}

	public void setGroup_path(String groupPath) {
		this.group_path = groupPath;
	}

	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String groupName) {
		this.group_name = groupName;
	}

	public String getVehicle_model_name() {
		return vehicle_model_name;
	}

	public void setVehicle_model_name(String vehicleModelName) {
		this.vehicle_model_name = vehicleModelName;
	}

	public String getVehicle_model_code() {
		return vehicle_model_code;
	}

	public void setVehicle_model_code(String vehicleModelCode) {
		this.vehicle_model_code = vehicleModelCode;
	}

	public String getVehicle_model_id() {
		return vehicle_model_id;
	}

	public void setVehicle_model_id(String vehicleModelId) {
		this.vehicle_model_id = vehicleModelId;
	}

	/**
	 * MyBatis-Plus Model calls this for its by-id operations, which makes did the identity of the
	 * record.
	 */
	protected Serializable pkVal() {
		return this.did;
	}

	@Override
	public String toString() {
		return "Business_info{" +
			"did=" + did +
			", vin=" + vin +
			", lpn=" + lpn +
			", group_id=" + group_id +
			", group_path=" + group_path +
			", group_name=" + group_name +
			", vehicle_model_name=" + vehicle_model_name +
			", vehicle_model_code=" + vehicle_model_code +
			", vehicle_model_id=" + vehicle_model_id +
			"}";
	}
}
