/*
 * Implements IVRDataService as a Spring component. Each method logs the incoming request object at
 * debug level under the caller's session ID, then passes both arguments unchanged to the DAO and
 * returns its result. No querying, filtering or caching happens here.
 */
package com.renrevik.metro.dbservice;

import com.renrevik.metro.daoservice.IVRDBDaoSevice;
import com.renrevik.metro.model.HotFlashInfo;
import com.renrevik.metro.model.IVRRoutingInfo;
import com.renrevik.metro.model.PromoOffer;
import com.renrevik.metro.model.TransferVDNInfo;
import com.servion.util.IVRDataBean;

import java.util.Hashtable;

import org.springframework.stereotype.Component;

@Component
public class IVRDataServiceImpl implements IVRDataService {

	/**
	 * Only setIvrdbDao assigns this field, so it must run before any lookup; otherwise getIvrdbDao
	 * returns null and the delegating call throws NullPointerException.
	 */
	private IVRDBDaoSevice ivrdbDao;

	public IVRDBDaoSevice getIvrdbDao() {
		return ivrdbDao;
	}

	public void setIvrdbDao(IVRDBDaoSevice ivrdbDao) {
		this.ivrdbDao = ivrdbDao;
	}

	@Override
	public IVRRoutingInfo getIVRRoutingInfo(IVRDataBean objIVRDataBean, IVRRoutingInfo routingInfo) {
		
		// The request's toString runs only when debug is enabled, so a null request object throws
		// here only with debug on; otherwise the null reaches the DAO as it is.
		if(objIVRDataBean.getLogger().isDebugEnabled()) {
			objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID()+" : IVRRoutingInfo from IVR:"+routingInfo.toString());
		}
		
		return getIvrdbDao().getIVRRoutingInfoFromDB(objIVRDataBean, routingInfo);
	}
	
	@Override
	public Hashtable<String, PromoOffer> getPromoOfferInfo(IVRDataBean objIVRDataBean, PromoOffer promoOffer) {
		
		if(objIVRDataBean.getLogger().isDebugEnabled()) {
			objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID()+" : PromoOffer from IVR:"+promoOffer.toString());
		}
		
		return getIvrdbDao().getPromoOfferInfoFromDB(objIVRDataBean, promoOffer);
	}
	
	@Override
	public TransferVDNInfo getTransferVDN(IVRDataBean objIVRDataBean, TransferVDNInfo transferVDNInfo) {
		
		if(objIVRDataBean.getLogger().isDebugEnabled()) {
			objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID()+" : TransferVDNInfo from IVR:"+transferVDNInfo.toString());
		}
		
		return getIvrdbDao().getTransferVDNFromDB(objIVRDataBean, transferVDNInfo);
	}
	
	@Override
	public Hashtable<String, HotFlashInfo> getHotFlashInfo(IVRDataBean objIVRDataBean, HotFlashInfo hotFlashInfo) {
		
		if(objIVRDataBean.getLogger().isDebugEnabled()) {
			objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID()+" : HotFlashInfo from IVR:"+hotFlashInfo.toString());
		}
		
		return getIvrdbDao().getHotFlashInfoFromDB(objIVRDataBean, hotFlashInfo);
	}

}
