package com.renrevik.metro.example;

import com.renrevik.metro.dbservice.IVRDataService;
import com.renrevik.metro.model.HotFlashInfo;
import com.renrevik.metro.model.IVRRoutingInfo;
import com.renrevik.metro.model.PromoOffer;
import com.renrevik.metro.model.TransferVDNInfo;
import com.servion.util.IVRDataBean;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Example, for the IVR call flow: the lookups for a DNIS, application, circle and language.
 */
public class IVRCallFlowExample {

	public static void main(String[] args) {
		BasicConfigurator.configure();
		Logger.getRootLogger().setLevel(Level.ERROR);
		Logger logger = Logger.getLogger(IVRCallFlowExample.class);
		logger.setLevel(Level.DEBUG);

		IVRDataBean objIVRDataBean = new IVRDataBean();
		objIVRDataBean.setSessionID("example");
		objIVRDataBean.setLogger(logger);

		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
			IVRDataService ivrDataService = context.getBean(IVRDataService.class);

			IVRRoutingInfo routingInfo = new IVRRoutingInfo();
			routingInfo.setDnis(args[0]);
			System.out.println(ivrDataService.getIVRRoutingInfo(objIVRDataBean, routingInfo));

			PromoOffer promoOffer = new PromoOffer();
			promoOffer.setAppName(args[1]);
			System.out.println(ivrDataService.getPromoOfferInfo(objIVRDataBean, promoOffer));

			TransferVDNInfo transferVDNInfo = new TransferVDNInfo();
			transferVDNInfo.setAppName(args[1]);
			transferVDNInfo.setCircleId(args[2]);
			transferVDNInfo.setLangaugeId(args[3]);
			System.out.println(ivrDataService.getTransferVDN(objIVRDataBean, transferVDNInfo));

			HotFlashInfo hotFlashInfo = new HotFlashInfo();
			hotFlashInfo.setAppName(args[1]);
			System.out.println(ivrDataService.getHotFlashInfo(objIVRDataBean, hotFlashInfo));
		}
	}
}
