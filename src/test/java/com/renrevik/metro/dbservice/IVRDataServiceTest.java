/*
 * Loads the Spring context once for the class and seeds the tables behind each stored procedure.
 * It then checks each lookup of the service with a known key and with an unknown one. The seed
 * rows set the expected answers: application TA has two rows per table and TB one, so the TA
 * lookups must leave TB's rows out. T9 and KN match nothing.
 */
package com.renrevik.metro.dbservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renrevik.metro.model.HotFlashInfo;
import com.renrevik.metro.model.IVRRoutingInfo;
import com.renrevik.metro.model.PromoOffer;
import com.renrevik.metro.model.TransferVDNInfo;
import com.servion.util.IVRDataBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Hashtable;
import java.util.TreeSet;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

// The lookups and both pools through the Spring context.
public class IVRDataServiceTest {

	private static ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");

	private static IVRDataService service = context.getBean(IVRDataService.class);

	private static IVRDataBean objIVRDataBean = new IVRDataBean();

	@BeforeClass
	public static void insertRows() throws SQLException {
		// Every test passes this bean to its lookups, so its logger is set once here before any
		// lookup runs.
		objIVRDataBean.setLogger(Logger.getRootLogger());
		insert("IVRRouting", "T1", "TA", "DL");
		insert("IVRPromoOffer", "TA", "DL", "EN", "P1", "Y", null, null);
		insert("IVRPromoOffer", "TA", "MH", "HI", "P2", "N", null, null);
		insert("IVRPromoOffer", "TB", "DL", "EN", "P3", "Y", null, null);
		// Both tables get the same three rows: DL_EN and DL_HI for TA and DL_HI for TB, with
		// fourth values 1, 2 and 3.
		for (String table : new String[] { "IVRTransferVDN", "IVRHotFlash" }) {
			insert(table, "TA", "DL", "EN", "1");
			insert(table, "TA", "DL", "HI", "2");
			insert(table, "TB", "DL", "HI", "3");
		}
	}

	/**
	 * Values fill the table's columns by position, so their count and order must match the table;
	 * four values build "VALUES (?, ?, ?, ?)". REPLACE INTO lets a rerun replace rows that clash
	 * on a key instead of failing.
	 */
	private static void insert(String table, String... values) throws SQLException {
		try (Connection connection = context.getBean("dataSource", DataSource.class).getConnection();
				PreparedStatement statement = connection.prepareStatement("REPLACE INTO " + table
						+ " VALUES (" + String.join(", ", Collections.nCopies(values.length, "?")) + ")")) {
			for (int i = 0; i < values.length; i++) {
				statement.setString(i + 1, values[i]);
			}
			statement.executeUpdate();
		}
	}

	@Test
	public void routingAnswersTheDnisRowOrNull() {
		IVRRoutingInfo routingInfo = new IVRRoutingInfo();
		routingInfo.setDnis("T1");
		assertEquals("[DNIS:T1, ApplicationName:TA, CircleId:DL]", service.getIVRRoutingInfo(objIVRDataBean, routingInfo).toString());
		routingInfo.setDnis("T9");
		assertNull(service.getIVRRoutingInfo(objIVRDataBean, routingInfo));
	}

	@Test
	public void promoOffersAreTheApplicationsRowsOrEmpty() {
		PromoOffer promoOffer = new PromoOffer();
		promoOffer.setAppName("TA");
		Hashtable<String, PromoOffer> promoOffers = service.getPromoOfferInfo(objIVRDataBean, promoOffer);
		// Hashtable order is undefined, so the keys are sorted through a TreeSet before they are
		// compared.
		assertEquals("[DL_EN, MH_HI]", new TreeSet<String>(promoOffers.keySet()).toString());
		assertEquals("P2", promoOffers.get("MH_HI").getPhraseLabel());
		promoOffer.setAppName("T9");
		assertTrue(service.getPromoOfferInfo(objIVRDataBean, promoOffer).isEmpty());
	}

	@Test
	public void transferVDNMatchesApplicationCircleAndLanguageOrNull() {
		TransferVDNInfo transferVDNInfo = new TransferVDNInfo();
		transferVDNInfo.setAppName("TA");
		transferVDNInfo.setCircleId("DL");
		transferVDNInfo.setLangaugeId("HI");
		// TA, DL, HI is the second seeded row, so its VDN is 2.
		assertTrue(service.getTransferVDN(objIVRDataBean, transferVDNInfo).toString().endsWith("VDN:2]"));
		transferVDNInfo.setLangaugeId("KN");
		assertNull(service.getTransferVDN(objIVRDataBean, transferVDNInfo));
	}

	@Test
	public void hotFlashesAreTheApplicationsRowsOrEmpty() {
		HotFlashInfo hotFlashInfo = new HotFlashInfo();
		hotFlashInfo.setAppName("TA");
		Hashtable<String, HotFlashInfo> hotFlashes = service.getHotFlashInfo(objIVRDataBean, hotFlashInfo);
		assertEquals("[DL_EN, DL_HI]", new TreeSet<String>(hotFlashes.keySet()).toString());
		hotFlashInfo.setAppName("T9");
		assertTrue(service.getHotFlashInfo(objIVRDataBean, hotFlashInfo).isEmpty());
	}

	@Test
	public void phonegenDataSourceAnswersAQuery() throws SQLException {
		// Only checks that the second pool gives a connection that runs a trivial query.
		try (Connection connection = context.getBean("phonegenDataSource", DataSource.class).getConnection()) {
			assertTrue(connection.createStatement().executeQuery("SELECT 1").next());
		}
	}
}
