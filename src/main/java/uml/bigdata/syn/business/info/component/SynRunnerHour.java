/*
 * Performs a lighter sync when the "hour" profile is active. It reads source records with a vin
 * and rewrites only the bigdata table, first handing all their dids to delNotInDids and then
 * inserting copies in batches. Unlike SynRunner, it does not touch Redis, the datav table or alarm
 * data.
 */
package uml.bigdata.syn.business.info.component;

import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.mapper.Wrapper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.boot.CommandLineRunner;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

import uml.bigdata.syn.business.info.business.entity.Business_info;
import uml.bigdata.syn.business.info.business.service.Business_infoService;

@Component
@Profile("hour")
public class SynRunnerHour implements CommandLineRunner {
	private final static Log log = LogFactory.get();
	@Resource(name = "businessInfoService")
	Business_infoService businessInfoService;

	@Resource(name = "bigdataBusinessInfoService")
	uml.bigdata.syn.business.info.bigdata.service.Business_infoService bigdataBusinessInfoService;
	private final static String REDIS_REALTIME = "ne:realtime:";
	private final static String VEHICLE_MODEL = "vehicleModel";

	private final static String DID = "did";
	private final static String VIN = "vin";
	private final static String GROUP_ID = "groupId";
	private final static String GROUP_NAME = "groupName";
	private final static String LPN = "lpn";


	@Override
	public void run(String... args) throws Exception {
		Wrapper<Business_info> wrapper = new EntityWrapper<>();
		wrapper.isNotNull(Business_info.VIN);
		List<Business_info> list = businessInfoService.selectList(wrapper);
		System.out.println(list.size());
		// With no source rows, delNotInDids is never called and nothing is written.
		if(list != null && list.size()>0){
			synInfo(list);
			System.out.println("bigdata更新完成");
		}
	}

	/**
	 * 同步bigdata库表数据
	 */
	private void synInfo(List<Business_info> list) {
		List<uml.bigdata.syn.business.info.bigdata.entity.Business_info> bigdataList = new ArrayList<>();

		List<String> didList = new ArrayList<>();
		list.forEach((bi)->{
			didList.add(bi.getDid());
		});
		// All dids are passed before any batch, so the removal step is judged against the whole
		// source set.
		bigdataBusinessInfoService.delNotInDids(didList);

		for(Business_info info : list){
			uml.bigdata.syn.business.info.bigdata.entity.Business_info bigdataInfo = new uml.bigdata.syn.business.info.bigdata.entity.Business_info();
			BeanUtils.copyProperties(info, bigdataInfo);
			bigdataList.add(bigdataInfo);
			// Uses the same batching rule as SynRunner: a flush at every 2001st record, then one
			// final call for the remainder; 4500 rows go out as 2001, 2001 and 498.
			if(bigdataList.size()>2000){
				bigdataBusinessInfoService.syn(bigdataList);
				bigdataList.clear();
			}
		}
		if(bigdataList.size()>0){
			bigdataBusinessInfoService.syn(bigdataList);
		}
	}

}
