/*
 * Data-access interface for Business_info_datav rows: BaseMapper supplies generic CRUD, and three
 * extra operations sync a list, delete all rows, or delete by a list of dids.
 */
package uml.bigdata.syn.business.info.datav.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;

import java.util.List;

import org.springframework.stereotype.Component;

import uml.bigdata.syn.business.info.datav.entity.Business_info_datav;

@Component("datavBusinessInfoMapper")
public interface Business_infoMapper extends BaseMapper<Business_info_datav> {
	/*
	 * 批处理操作
	 */
	public void syn(List<Business_info_datav> list);
	
	public void delAll();
	
	public void delNotInDids(List<String> dids);

}
