/*
 * Declares the lookups a call flow uses to fetch routing, promotional offer, transfer target and
 * hot flash data. Each takes the caller's IVRDataBean and a model object describing the request,
 * and two of them return a Hashtable keyed by String.
 */
package com.renrevik.metro.dbservice;

import com.renrevik.metro.model.HotFlashInfo;
import com.renrevik.metro.model.IVRRoutingInfo;
import com.renrevik.metro.model.PromoOffer;
import com.renrevik.metro.model.TransferVDNInfo;
import com.servion.util.IVRDataBean;

import java.util.Hashtable;

public interface IVRDataService {

	public IVRRoutingInfo getIVRRoutingInfo(IVRDataBean objIVRDataBean, IVRRoutingInfo routingInfo);
	
	public Hashtable<String, PromoOffer> getPromoOfferInfo(IVRDataBean objIVRDataBean, PromoOffer promoOffer);

	public TransferVDNInfo getTransferVDN(IVRDataBean objIVRDataBean, TransferVDNInfo transferVDNInfo);
	
	public Hashtable<String, HotFlashInfo> getHotFlashInfo(IVRDataBean objIVRDataBean, HotFlashInfo hotFlashInfo);
	
}
