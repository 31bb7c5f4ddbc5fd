-- The Metro schema: a table and a stored procedure per IVR lookup.
CREATE DATABASE IF NOT EXISTS metro;
USE metro;

CREATE TABLE IF NOT EXISTS IVRRouting (DNIS VARCHAR(20) PRIMARY KEY, ApplicationName VARCHAR(50),
	CircleCode VARCHAR(10));
CREATE TABLE IF NOT EXISTS IVRPromoOffer (ApplicationName VARCHAR(50), CircleCode VARCHAR(10),
	LanguageCode VARCHAR(10), OfferPhrase VARCHAR(200), IsActive CHAR(1), StartDate DATE, EndDate DATE,
	PRIMARY KEY (ApplicationName, CircleCode, LanguageCode));
CREATE TABLE IF NOT EXISTS IVRTransferVDN (ApplicationName VARCHAR(50), CircleCode VARCHAR(10),
	LanguageCode VARCHAR(10), VDN VARCHAR(20), PRIMARY KEY (ApplicationName, CircleCode, LanguageCode));
CREATE TABLE IF NOT EXISTS IVRHotFlash (ApplicationName VARCHAR(50), CircleCode VARCHAR(10),
	LanguageCode VARCHAR(10), FlashPhrase VARCHAR(200), PRIMARY KEY (ApplicationName, CircleCode, LanguageCode));

-- A parameter hides a column of the same name: columns are read through the table's alias.
DELIMITER //

CREATE OR REPLACE PROCEDURE spsvn_IVRRoutingMetro(DNIS VARCHAR(20),
		OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(50))
BEGIN
	SELECT r.* FROM IVRRouting r WHERE r.DNIS = DNIS;
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
END //

CREATE OR REPLACE PROCEDURE spsvn_IVROtherCallFlowMetro(ApplicationName VARCHAR(50),
		OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(50))
BEGIN
	SELECT p.* FROM IVRPromoOffer p WHERE p.ApplicationName = ApplicationName;
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRTransferVDNMetro(ApplicationName VARCHAR(50),
		CircleCode VARCHAR(10), LanguageCode VARCHAR(10),
		OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(50))
BEGIN
	SELECT t.* FROM IVRTransferVDN t WHERE t.ApplicationName = ApplicationName AND t.CircleCode = CircleCode
		AND t.LanguageCode = LanguageCode;
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRHotFlashMetro(ApplicationName VARCHAR(50),
		OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(50))
BEGIN
	SELECT h.* FROM IVRHotFlash h WHERE h.ApplicationName = ApplicationName;
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
END //

DELIMITER ;
