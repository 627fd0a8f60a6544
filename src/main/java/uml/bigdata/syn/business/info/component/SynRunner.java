/*
 * Runs one full synchronization at startup unless the "hour" profile is active. It reads every
 * source record with a vin and rewrites the bigdata table from them. It then patches each device's
 * Redis realtime JSON and the device:info hash from the freshly written bigdata rows, rewrites the
 * datav table, and finally calls the alarm deletion. The order matters because the Redis step
 * queries the bigdata table, so it has to follow synInfo.
 */
package uml.bigdata.syn.business.info.component;

import cn.hutool.core.util.StrUtil;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.mapper.Wrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.context.annotation.Profile;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

import uml.bigdata.syn.business.info.business.entity.Business_info;
import uml.bigdata.syn.business.info.business.service.Business_infoService;
import uml.bigdata.syn.business.info.datav.entity.Business_info_datav;

/**
 * The "!hour" profile here and "hour" on SynRunnerHour make exactly one of the two runners active
 * in any start.
 */
@Component
@Profile("!hour")
public class SynRunner implements CommandLineRunner {
	private final static Log log = LogFactory.get();
	@Resource(name = "businessInfoService")
	Business_infoService businessInfoService;

	@Resource(name = "bigdataBusinessInfoService")
	uml.bigdata.syn.business.info.bigdata.service.Business_infoService bigdataBusinessInfoService;
	@Resource(name = "datavBusinessInfoService")
	uml.bigdata.syn.business.info.datav.service.Business_infoService datavBusinessInfoService;
	@Autowired
	StringRedisTemplate stringRedisTemplate;

	/**
	 * Prefix for each device's realtime JSON key; for did "D1" the key is "ne:realtime:D1".
	 */
	private final static String REDIS_REALTIME = "ne:realtime:";
	private final static String VEHICLE_MODEL = "vehicleModel";

	private final static String DID = "did";
	private final static String VIN = "vin";
	/**
	 * Field names used inside the realtime JSON and the device info entries, written in camel case
	 * unlike the table columns.
	 */
	private final static String GROUP_ID = "groupId";
	private final static String GROUP_NAME = "groupName";
	private final static String GROUP_PATH = "groupPath";
	private final static String LPN = "lpn";


	@Override
	public void run(String... args) throws Exception {
		Wrapper<Business_info> wrapper = new EntityWrapper<>();
		wrapper.isNotNull(Business_info.VIN);
		List<Business_info> list = businessInfoService.selectList(wrapper);
		System.out.println(list.size());
		// delAlarmInfo sits outside this check and is called even when no source rows came back.
		// An exception thrown by synInfo or synRedis leaves run before the later steps, while
		// synInfoDatav catches its own.
		if(list != null && list.size()>0){
			synInfo(list);
			System.out.println("bigdata更新完成");
			synRedis();
			System.out.println("redis更新完成");
			synInfoDatav(list);
			System.out.println("datav更新完成");
		}
		delAlarmInfo();
	}

	/**
	 * 同步redis实时数据中的部分内容和设备信息
	 */
	private void synRedis() throws InterruptedException {
		// Reads the bigdata table after synInfo has rewritten it, so the Redis values reflect this
		// pass.
		Wrapper<uml.bigdata.syn.business.info.bigdata.entity.Business_info> wrapper = new EntityWrapper<>();
		// Applies the source entity's column constant to the bigdata table, which works because
		// both hold "vehicle_model_code". Rows without a model code get no Redis update.
		wrapper.isNotNull(Business_info.VEHICLE_MODEL_CODE);
		List<uml.bigdata.syn.business.info.bigdata.entity.Business_info> bigdataList = bigdataBusinessInfoService.selectList(wrapper);
		if(bigdataList != null && bigdataList.size()>0){
			// All reads and writes go through one connection inside a single callback.
			stringRedisTemplate.execute((RedisCallback<Boolean>) connection -> {
				Map<byte[], byte[]> deviceInfoMap = new HashMap<>();
				for(uml.bigdata.syn.business.info.bigdata.entity.Business_info bigdataInfo : bigdataList){
					try{
						byte[] key = StrUtil.bytes(REDIS_REALTIME+bigdataInfo.getDid());
						byte[] realtimeJson = connection.get(key);
						// A device with no realtime key is skipped entirely: no realtime record is
						// created for it and it gets no device:info entry.
						if(realtimeJson != null) {
							Map<String,String> realtimeInfo = JSON.parseObject(realtimeJson, Map.class);
							Map<String,String> deviceInfo = new HashMap<>();
							String model = realtimeInfo.get(VEHICLE_MODEL);
							// vin, groupId, groupName and lpn always overwrite what Redis held,
							// even with null values; groupPath goes only into the device info
							// entry.
							realtimeInfo.put(VIN,bigdataInfo.getVin());
							deviceInfo.put(VIN,bigdataInfo.getVin());
							realtimeInfo.put(GROUP_ID,bigdataInfo.getGroup_id());
							deviceInfo.put(GROUP_ID,bigdataInfo.getGroup_id());
							realtimeInfo.put(GROUP_NAME,bigdataInfo.getGroup_name());
							deviceInfo.put(GROUP_NAME,bigdataInfo.getGroup_name());
							deviceInfo.put(GROUP_PATH,bigdataInfo.getGroup_path());
							realtimeInfo.put(LPN,bigdataInfo.getLpn());
							deviceInfo.put(LPN,bigdataInfo.getLpn());
							// The stored model wins unless it is blank. A missing or ""
							// vehicleModel takes the bigdata code, while a non-blank value is
							// kept.
							if(StrUtil.isBlank(model)){
								realtimeInfo.put(VEHICLE_MODEL,bigdataInfo.getVehicle_model_code());
							}
							connection.set(key,StrUtil.bytes(JSON.toJSONString(realtimeInfo)));
							deviceInfoMap.put(bigdataInfo.getDid().getBytes(),JSON.toJSONString(deviceInfo).getBytes());
						}
					}catch(Exception e){
						// A failure for one device, such as JSON that cannot be parsed, is logged
						// and the loop moves on to the next device.
						log.error(e);
					}
				}
				// Entries are gathered during the loop and written with one HMSET on device:info,
				// each field being the did and each value the device info JSON. An empty map is
				// not sent.
				if(deviceInfoMap.size() > 0){
					connection.hMSet("device:info".getBytes(),deviceInfoMap);
				}
				return true;
			});
			System.out.println("同步完成");
		}
	}

	/**
	 * 同步bigdata库表数据
	 */
	private void synInfo(List<Business_info> list) {
		List<uml.bigdata.syn.business.info.bigdata.entity.Business_info> bigdataList = new ArrayList<>();

		// The full did list goes to delNotInDids before any insert, so the removal step sees every
		// source did rather than a single batch.
		List<String> didList = new ArrayList<>();
		list.forEach((bi)->{
			didList.add(bi.getDid());
		});
		bigdataBusinessInfoService.delNotInDids(didList);

		for(Business_info info : list){
			uml.bigdata.syn.business.info.bigdata.entity.Business_info bigdataInfo = new uml.bigdata.syn.business.info.bigdata.entity.Business_info();
			BeanUtils.copyProperties(info, bigdataInfo);
			bigdataList.add(bigdataInfo);
			// Flushes once the batch passes 2000, so 5000 rows go out as 2001, 2001 and 998. The
			// same list is cleared and refilled, so syn has to be finished with it when it
			// returns.
			if(bigdataList.size()>2000){
				bigdataBusinessInfoService.syn(bigdataList);
				bigdataList.clear();
			}
		}
		// Sends the remainder left after the last full batch.
		if(bigdataList.size()>0){
			bigdataBusinessInfoService.syn(bigdataList);
		}
	}

	/**
	 * 同步datav库数据
	 */
	private void synInfoDatav(List<Business_info> list) {
		List<Business_info_datav> datavList = new ArrayList<>();
		System.out.println(list.size());
		try {
			List<String> didList = new ArrayList<>();
			list.forEach((bi)->{
				didList.add(bi.getDid());
			});
			// Both delNotInDids and delAll run before any datav insert.
			datavBusinessInfoService.delNotInDids(didList);
			datavBusinessInfoService.delAll();
			for (Business_info info : list) {
				Business_info_datav datavInfo = new Business_info_datav();
				BeanUtils.copyProperties(info, datavInfo);
				datavList.add(datavInfo);
				if (datavList.size() > 2000) {
					datavBusinessInfoService.syn(datavList);
					datavList.clear();
				}
			}
			if (datavList.size() > 0) {
				datavBusinessInfoService.syn(datavList);
			}
		} catch (Exception e) {
			// Any failure in this step is printed and swallowed, so run still goes on to
			// delAlarmInfo.
			System.out.println("更新异常");
			e.printStackTrace();
		}
	}

	/**
	 * 删除告警信息
	 */
	public void delAlarmInfo(){
		// Runs on every pass after the sync steps, whether or not any rows were synced.
		bigdataBusinessInfoService.delAlarmInfo();
	}
}
