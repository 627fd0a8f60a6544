/*
 * Declares data access for the bigdata table: the inherited BaseMapper CRUD plus four bulk
 * operations that MyBatis binds to mapped statements by method name.
 */
package uml.bigdata.syn.business.info.bigdata.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;

import java.util.List;

import org.springframework.stereotype.Component;

import uml.bigdata.syn.business.info.bigdata.entity.Business_info;

@Component("bigdataBusinessInfoMapper")
public interface Business_infoMapper extends BaseMapper<Business_info> {
	/**
	 * Receives batches of at most 2001 records from the runners.
	 */
	void syn(List<Business_info> bigdataList);
	void delAll();
	void delAlarmInfo();
	void delNotInDids(List<String> didList);

}
