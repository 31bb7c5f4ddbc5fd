/*
 * Declares four database lookups, each taking the per-call bean and a model object whose key
 * fields pick the rows. Routing and transfer lookups answer a single row, while promo offers and
 * hot flashes answer a map of rows.
 */
package com.renrevik.metro.daoservice;

import com.renrevik.metro.model.HotFlashInfo;
import com.renrevik.metro.model.IVRRoutingInfo;
import com.renrevik.metro.model.PromoOffer;
import com.renrevik.metro.model.TransferVDNInfo;
import com.servion.util.IVRDataBean;

import java.util.Hashtable;

/**
 * The database side of IVRDataService.
 */
public interface IVRDBDaoSevice {

	public IVRRoutingInfo getIVRRoutingInfoFromDB(IVRDataBean objIVRDataBean, IVRRoutingInfo routingInfo);

	public Hashtable<String, PromoOffer> getPromoOfferInfoFromDB(IVRDataBean objIVRDataBean, PromoOffer promoOffer);

	public TransferVDNInfo getTransferVDNFromDB(IVRDataBean objIVRDataBean, TransferVDNInfo transferVDNInfo);

	public Hashtable<String, HotFlashInfo> getHotFlashInfoFromDB(IVRDataBean objIVRDataBean, HotFlashInfo hotFlashInfo);

}
