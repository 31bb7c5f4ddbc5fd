/*
 * Runs one named stored procedure per lookup and shapes its result rows into the answer. Routing
 * and transfer lookups give the first row or null, and promo offers and hot flashes give a map
 * keyed by circle and language. Every call goes through callProcedure, which binds the IN values
 * by name and fetches the rows. With debug on, it also logs the procedure's OUT error code and
 * description.
 */
package com.renrevik.metro.daoservice;

import com.renrevik.metro.model.HotFlashInfo;
import com.renrevik.metro.model.IVRRoutingInfo;
import com.renrevik.metro.model.PromoOffer;
import com.renrevik.metro.model.TransferVDNInfo;
import com.servion.util.IVRDataBean;

import java.util.Hashtable;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.PersistenceUnit;
import javax.persistence.StoredProcedureQuery;

/**
 * Each lookup runs its named stored procedure in an EntityManager of its own, which keeps the OUT
 * values readable.
 */
public class IVRDBDaoSeviceImpl implements IVRDBDaoSevice {

	/**
	 * Injected by the container; every call opens and closes its own EntityManager from it.
	 */
	@PersistenceUnit
	private EntityManagerFactory entityManagerFactory;

	@Override
	public IVRRoutingInfo getIVRRoutingInfoFromDB(IVRDataBean objIVRDataBean, IVRRoutingInfo routingInfo) {
		List<IVRRoutingInfo> rows = callProcedure(objIVRDataBean, "PROC_spsvn_IVRRoutingMetro",
				"DNIS", routingInfo.getDnis());
		// An empty result gives null; if the procedure returns several rows, only the first is
		// used.
		return rows.isEmpty() ? null : rows.get(0);
	}

	@Override
	public Hashtable<String, PromoOffer> getPromoOfferInfoFromDB(IVRDataBean objIVRDataBean, PromoOffer promoOffer) {
		Hashtable<String, PromoOffer> promoOffers = new Hashtable<String, PromoOffer>();
		// The explicit type argument is needed because a for-each gives the generic call no target
		// type to infer PromoOffer from.
		for (PromoOffer row : this.<PromoOffer> callProcedure(objIVRDataBean,
				"PROC_spsvn_IVROtherCallFlowMetro", "ApplicationName", promoOffer.getAppName())) {
			// The key joins circle and language, so DL and EN give "DL_EN"; a later row with the
			// same pair replaces the earlier one.
			promoOffers.put(row.getCircleId() + "_" + row.getLangaugeId(), row);
		}
		return promoOffers;
	}

	@Override
	public TransferVDNInfo getTransferVDNFromDB(IVRDataBean objIVRDataBean, TransferVDNInfo transferVDNInfo) {
		List<TransferVDNInfo> rows = callProcedure(objIVRDataBean, "PROC_spsvn_IVRTransferVDNMetro",
				"ApplicationName", transferVDNInfo.getAppName(), "CircleCode", transferVDNInfo.getCircleId(),
				"LanguageCode", transferVDNInfo.getLangaugeId());
		return rows.isEmpty() ? null : rows.get(0);
	}

	@Override
	public Hashtable<String, HotFlashInfo> getHotFlashInfoFromDB(IVRDataBean objIVRDataBean, HotFlashInfo hotFlashInfo) {
		Hashtable<String, HotFlashInfo> hotFlashes = new Hashtable<String, HotFlashInfo>();
		for (HotFlashInfo row : this.<HotFlashInfo> callProcedure(objIVRDataBean,
				"PROC_spsvn_IVRHotFlashMetro", "ApplicationName", hotFlashInfo.getAppName())) {
			hotFlashes.put(row.getCircleId() + "_" + row.getLangaugeId(), row);
		}
		return hotFlashes;
	}

	// The IN parameters come as name, value pairs.
	@SuppressWarnings("unchecked")
	private <T> List<T> callProcedure(IVRDataBean objIVRDataBean, String queryName, String... parameters) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		try {
			StoredProcedureQuery query = entityManager.createNamedStoredProcedureQuery(queryName);
			// Pairs are read two at a time, so an odd count throws ArrayIndexOutOfBoundsException;
			// each name must match an IN parameter of the named query.
			for (int i = 0; i < parameters.length; i += 2) {
				query.setParameter(parameters[i], parameters[i + 1]);
			}
			List<T> rows = query.getResultList();
			// The bean must carry a non-null logger, and the OUT values are fetched only when
			// debug is on.
			if (objIVRDataBean.getLogger().isDebugEnabled()) {
				objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID() + " : " + queryName + " error:"
						+ query.getOutputParameterValue("o_ErrorCode") + " " + query.getOutputParameterValue("o_ErrorDescription"));
			}
			return rows;
		} finally {
			// Runs even when the procedure throws; the returned rows are detached once the
			// EntityManager closes.
			entityManager.close();
		}
	}
}
