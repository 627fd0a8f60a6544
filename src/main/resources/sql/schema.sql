-- Databases and tables of the sync: the source view, the bigdata and the datav targets.
CREATE DATABASE IF NOT EXISTS business DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS bigdata DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS datav DEFAULT CHARACTER SET utf8mb4;

CREATE TABLE IF NOT EXISTS business.business_info (
	did VARCHAR(64) NOT NULL PRIMARY KEY,
	vin VARCHAR(64),
	lpn VARCHAR(64),
	group_id VARCHAR(64),
	group_path VARCHAR(255),
	group_name VARCHAR(255),
	vehicle_model_name VARCHAR(255),
	vehicle_model_code VARCHAR(64),
	vehicle_model_id VARCHAR(64),
	vehicle_property VARCHAR(64),
	service_expiration_time VARCHAR(64),
	owner_mobile VARCHAR(64),
	stat_date_num VARCHAR(64),
	registration_time VARCHAR(64)
);
CREATE OR REPLACE VIEW business.vw_business_info AS SELECT * FROM business.business_info;

CREATE TABLE IF NOT EXISTS bigdata.business_info LIKE business.business_info;
CREATE TABLE IF NOT EXISTS bigdata.alarm_info (
	did VARCHAR(64),
	KEY (did)
);

-- The datav table has the source columns but registration_time.
CREATE TABLE IF NOT EXISTS datav.business_info_datav LIKE business.business_info;
ALTER TABLE datav.business_info_datav DROP COLUMN IF EXISTS registration_time;
