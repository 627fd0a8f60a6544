/*
 * Gives read access to vw_business_info through MyBatis-Plus BaseMapper alone; the runners reach
 * it only through a wrapper-based selectList.
 */
package uml.bigdata.syn.business.info.business.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;

import org.springframework.stereotype.Component;

import uml.bigdata.syn.business.info.business.entity.Business_info;

@Component("businessInfoMapper")
public interface Business_infoMapper extends BaseMapper<Business_info> {

}
