/*
 * Shared setup for the sync tests: JdbcTemplates over the three named data sources, the Redis
 * template, a helper that seeds one source row and a reader that returns sorted dids. Subclasses
 * seed rows, run a runner, then compare did lists and single columns.
 */
package uml.bigdata.syn.business.info.component;

import java.util.List;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Empties the source, target and alarm tables and the sync's Redis keys before each test, on the
 * real MariaDB and Redis that services.sh starts.
 */
abstract class SyncTestBase {
	@Resource(name = "businessDataSource")
	DataSource businessDataSource;
	@Resource(name = "bigdataDataSource")
	DataSource bigdataDataSource;
	@Resource(name = "datavDataSource")
	DataSource datavDataSource;
	@Autowired
	StringRedisTemplate redis;

	JdbcTemplate business;
	JdbcTemplate bigdata;
	JdbcTemplate datav;

	@BeforeEach
	void clear() {
		// Built here rather than where the fields are declared, because the injected data sources
		// are only set after construction.
		business = new JdbcTemplate(businessDataSource);
		bigdata = new JdbcTemplate(bigdataDataSource);
		datav = new JdbcTemplate(datavDataSource);
		business.update("DELETE FROM business_info");
		bigdata.update("DELETE FROM business_info");
		bigdata.update("DELETE FROM alarm_info");
		datav.update("DELETE FROM business_info_datav");
		// Lists the matching keys first and deletes them together, so each test sees only the
		// realtime values it sets itself.
		redis.delete(redis.keys("ne:realtime:*"));
		redis.delete("device:info");
	}

	/**
	 * Each derived column is the did with a prefix, so D1 yields lpn L-D1, group_id G-D1,
	 * group_path /P-D1 and group_name N-D1, as the assertions expect; vin and model code may be
	 * null.
	 */
	void source(String did, String vin, String vehicleModelCode) {
		business.update("INSERT INTO vw_business_info (did, vin, lpn, group_id, group_path, group_name, vehicle_model_code,"
				+ " registration_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
				did, vin, "L-" + did, "G-" + did, "/P-" + did, "N-" + did, vehicleModelCode, "2026-01-01");
	}

	/**
	 * Sorted so results can be compared against a fixed list; the table name is joined into the
	 * SQL, so callers pass only literal table names.
	 */
	List<String> dids(JdbcTemplate jdbc, String table) {
		return jdbc.queryForList("SELECT did FROM " + table + " ORDER BY did", String.class);
	}
}
