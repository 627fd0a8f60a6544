/*
 * Service contract for Business_info_datav that adds syn, delAll and delNotInDids to MyBatis-Plus
 * IService's generic operations.
 */
package uml.bigdata.syn.business.info.datav.service;

import com.baomidou.mybatisplus.service.IService;

import java.util.List;

import uml.bigdata.syn.business.info.datav.entity.Business_info_datav;

public interface Business_infoService extends IService<Business_info_datav> {
	public void syn(List<Business_info_datav> list);
	
	public void delAll();
	public void delNotInDids(List<String> dids);

}
