/*
 * Service contract for reading source records, adding nothing to the MyBatis-Plus IService
 * operations.
 */
package uml.bigdata.syn.business.info.business.service;

import com.baomidou.mybatisplus.service.IService;

import uml.bigdata.syn.business.info.business.entity.Business_info;

public interface Business_infoService extends IService<Business_info> {
}
