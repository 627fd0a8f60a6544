/*
 * Runs the hourly sync under the hour profile and checks that it rewrites only the bigdata
 * business_info table from the source view, leaving the datav table, alarm rows and Redis
 * untouched, and that no SynRunner bean exists there.
 */
package uml.bigdata.syn.business.info.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

@SpringBootTest
@ActiveProfiles("hour")
class SynRunnerHourTest extends SyncTestBase {
	@Autowired
	SynRunnerHour synRunnerHour;
	/**
	 * Not required, so the context still starts when the hour profile leaves this bean out, and
	 * the field then stays null.
	 */
	@Autowired(required = false)
	SynRunner synRunner;

	@Test
	void hourlySyncTouchesOnlyTheBigdataTable() throws Exception {
		source("D1", "V1", "M1");
		// D2 has no vin, so the expected result drops it from business_info along with D9, which
		// has no source row at all.
		source("D2", null, "M2");
		bigdata.update("INSERT INTO business_info (did, vin) VALUES ('D2', 'V2'), ('D9', 'V9')");
		bigdata.update("INSERT INTO alarm_info (did) VALUES ('D9')");
		datav.update("INSERT INTO business_info_datav (did) VALUES ('D9')");
		// The full sync fills an empty vehicleModel; the hourly run must leave this value as it
		// is.
		redis.opsForValue().set("ne:realtime:D1", "{\"vehicleModel\":\"\"}");

		synRunnerHour.run();

		assertEquals(Arrays.asList("D1"), dids(bigdata, "business_info"));
		assertEquals("L-D1", bigdata.queryForObject("SELECT lpn FROM business_info WHERE did = 'D1'", String.class));
		assertEquals(Arrays.asList("D9"), dids(datav, "business_info_datav"));
		assertEquals(Arrays.asList("D9"), dids(bigdata, "alarm_info"));
		assertEquals("{\"vehicleModel\":\"\"}", redis.opsForValue().get("ne:realtime:D1"));
		assertFalse(redis.hasKey("device:info"));
		// The full sync must not start beside the hourly one.
		assertNull(synRunner);
	}
}
