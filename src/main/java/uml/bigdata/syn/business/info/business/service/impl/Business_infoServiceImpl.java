/*
 * Registers the source-record service as "businessInfoService", the name both runners inject. All
 * of its behaviour, including selectList, comes from ServiceImpl over the source mapper.
 */
package uml.bigdata.syn.business.info.business.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.bigdata.syn.business.info.business.entity.Business_info;
import uml.bigdata.syn.business.info.business.mapper.Business_infoMapper;
import uml.bigdata.syn.business.info.business.service.Business_infoService;

@Service("businessInfoService")
public class Business_infoServiceImpl extends ServiceImpl<Business_infoMapper, Business_info> implements Business_infoService {

}
