/*
 * Spring service registered as datavBusinessInfoService; ServiceImpl provides the generic IService
 * methods and the injected baseMapper, and each of the three custom operations is forwarded to
 * that mapper unchanged.
 */
package uml.bigdata.syn.business.info.datav.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;

import java.util.List;

import org.springframework.stereotype.Service;

import uml.bigdata.syn.business.info.datav.entity.Business_info_datav;
import uml.bigdata.syn.business.info.datav.mapper.Business_infoMapper;
import uml.bigdata.syn.business.info.datav.service.Business_infoService;

@Service("datavBusinessInfoService")
public class Business_infoServiceImpl extends ServiceImpl<Business_infoMapper, Business_info_datav> implements Business_infoService {

	@Override
	public void syn(List<Business_info_datav> list) {
		// No validation, copying or transaction is added here, so the list reaches the mapper
		// exactly as the caller passed it.
		this.baseMapper.syn(list);
	}

	@Override
	public void delAll() {
		this.baseMapper.delAll();
	}

	@Override
	public void delNotInDids(List<String> dids) {
		this.baseMapper.delNotInDids(dids);
	}
	

}
