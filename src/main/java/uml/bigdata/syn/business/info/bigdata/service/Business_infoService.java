/*
 * Service contract for the bigdata table: the IService operations plus the four bulk calls the two
 * runners use, mirroring the mapper one to one.
 */
package uml.bigdata.syn.business.info.bigdata.service;

import com.baomidou.mybatisplus.service.IService;

import java.util.List;

import uml.bigdata.syn.business.info.bigdata.entity.Business_info;

public interface Business_infoService extends IService<Business_info> {
	void syn(List<Business_info> bigdataList);

	void delAll();

	void delAlarmInfo();

	void delNotInDids(List<String> didList);
}
