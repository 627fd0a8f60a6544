/*
 * Drives the full sync over seeded source, target, alarm and Redis data and checks the outcome.
 * Both target tables should end up with exactly the source rows that have a vin. Alarm rows whose
 * did is no longer synced should be removed. Existing ne:realtime entries should gain the device
 * fields while keeping their own. device:info should get a hash entry per synced did. Further
 * cases cover an empty source and a source larger than one batch.
 */
package uml.bigdata.syn.business.info.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class SynRunnerTest extends SyncTestBase {
	@Autowired
	SynRunner synRunner;

	@Test
	void fullSyncUpdatesTablesRedisAndAlarms() throws Exception {
		source("D1", "V1", "M1");
		source("D2", "V2", "M2");
		source("D3", null, "M3");
		source("D5", "V5", "M5");
		// D1 has a stale vin to be overwritten, D3 is dropped because its source vin is null, and
		// D9 has no source row.
		bigdata.update("INSERT INTO business_info (did, vin) VALUES ('D1', 'OLD'), ('D3', 'V3'), ('D9', 'V9')");
		bigdata.update("INSERT INTO alarm_info (did) VALUES ('D1'), ('D9')");
		datav.update("INSERT INTO business_info_datav (did) VALUES ('D9')");
		// The empty vehicleModel should be filled from the source model code M1 while speed
		// survives the merge; D2's non-empty KEEP must not be replaced.
		redis.opsForValue().set("ne:realtime:D1", "{\"vehicleModel\":\"\",\"speed\":\"10\"}");
		redis.opsForValue().set("ne:realtime:D2", "{\"vehicleModel\":\"KEEP\"}");

		synRunner.run();

		assertEquals(Arrays.asList("D1", "D2", "D5"), dids(bigdata, "business_info"));
		Map<String, Object> d1 = bigdata.queryForMap("SELECT * FROM business_info WHERE did = 'D1'");
		assertEquals("V1", d1.get("vin"));
		assertEquals("/P-D1", d1.get("group_path"));
		assertEquals("2026-01-01", d1.get("registration_time"));
		assertEquals(Arrays.asList("D1", "D2", "D5"), dids(datav, "business_info_datav"));
		assertEquals("N-D2", datav.queryForObject("SELECT group_name FROM business_info_datav WHERE did = 'D2'", String.class));
		assertEquals(Arrays.asList("D1"), dids(bigdata, "alarm_info"));

		JSONObject realtime = JSON.parseObject(redis.opsForValue().get("ne:realtime:D1"));
		assertEquals("V1", realtime.get("vin"));
		assertEquals("G-D1", realtime.get("groupId"));
		assertEquals("N-D1", realtime.get("groupName"));
		assertEquals("L-D1", realtime.get("lpn"));
		assertEquals("M1", realtime.get("vehicleModel"));
		assertEquals("10", realtime.get("speed"));
		// groupPath goes into the device:info entry checked below, but not into the realtime JSON.
		assertFalse(realtime.containsKey("groupPath"));
		assertEquals("KEEP", JSON.parseObject(redis.opsForValue().get("ne:realtime:D2")).get("vehicleModel"));
		// D5 had no realtime key before the run and none should be created, even though D5 itself
		// is synced.
		assertNull(redis.opsForValue().get("ne:realtime:D5"));

		Map<Object, Object> deviceInfo = redis.opsForHash().entries("device:info");
		// Only D1 and D2 get entries here: they are the synced dids that already had a realtime
		// key, while D5 gets neither.
		assertEquals(2, deviceInfo.size());
		assertEquals(JSON.parseObject("{\"vin\":\"V1\",\"groupId\":\"G-D1\",\"groupName\":\"N-D1\",\"groupPath\":\"/P-D1\",\"lpn\":\"L-D1\"}"),
				JSON.parseObject((String) deviceInfo.get("D1")));
		assertEquals("V2", JSON.parseObject((String) deviceInfo.get("D2")).get("vin"));
	}

	@Test
	void emptySourceKeepsTargetsButStillDeletesAlarms() throws Exception {
		bigdata.update("INSERT INTO business_info (did, vin) VALUES ('D9', 'V9')");
		bigdata.update("INSERT INTO alarm_info (did) VALUES ('D8'), ('D9')");
		datav.update("INSERT INTO business_info_datav (did) VALUES ('D9')");

		synRunner.run();

		assertEquals(Arrays.asList("D9"), dids(bigdata, "business_info"));
		assertEquals(Arrays.asList("D9"), dids(datav, "business_info_datav"));
		assertEquals(Arrays.asList("D9"), dids(bigdata, "alarm_info"));
	}

	@Test
	void moreThanOneBatchReachesBothTablesWhole() throws Exception {
		// 4500 rows are meant to span several batches; %05d keeps the dids unique and in order,
		// and the counts show no row is lost.
		List<Object[]> rows = new ArrayList<>();
		for (int i = 0; i < 4500; i++) {
			rows.add(new Object[] { String.format("D%05d", i), "V" + i });
		}
		business.batchUpdate("INSERT INTO vw_business_info (did, vin) VALUES (?, ?)", rows);

		synRunner.run();

		assertEquals(4500, bigdata.queryForObject("SELECT COUNT(*) FROM business_info", Integer.class));
		assertEquals(4500, datav.queryForObject("SELECT COUNT(*) FROM business_info_datav", Integer.class));
	}
}
