/*
 * Registers the bigdata service under the bean name the runners inject. Each bulk call is
 * forwarded unchanged to the baseMapper that ServiceImpl supplies, with no batching, checks or
 * exception handling added here.
 */
package uml.bigdata.syn.business.info.bigdata.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;

import java.util.List;

import org.springframework.stereotype.Service;

import uml.bigdata.syn.business.info.bigdata.entity.Business_info;
import uml.bigdata.syn.business.info.bigdata.mapper.Business_infoMapper;
import uml.bigdata.syn.business.info.bigdata.service.Business_infoService;

@Service("bigdataBusinessInfoService")
public class Business_infoServiceImpl extends ServiceImpl<Business_infoMapper, Business_info> implements Business_infoService {

	@Override
	public void syn(List<Business_info> bigdataList) {
		this.baseMapper.syn(bigdataList);
	}

	@Override
	public void delAll() {
		this.baseMapper.delAll();
	}

	@Override
	public void delAlarmInfo() {
		this.baseMapper.delAlarmInfo();
	}

	@Override
	public void delNotInDids(List<String> didList) {
		this.baseMapper.delNotInDids(didList);
	}
}
