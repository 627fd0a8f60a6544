#!/usr/bin/env bash
# Installs (where missing) and starts MariaDB and Redis on localhost, then creates the databases,
# tables and user that src/main/resources/application.properties names. Safe to run again.
set -eu
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null || ! command -v redis-server >/dev/null; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server redis-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
redis-cli ping >/dev/null 2>&1 || service redis-server start
prop() { sed -n "s/^$1=//p" src/main/resources/application.properties; }
user=$(prop datasource.username)
password=$(prop datasource.password)
mariadb < src/main/resources/sql/schema.sql
mariadb -e "CREATE USER IF NOT EXISTS '$user'@'localhost' IDENTIFIED BY '$password';
GRANT ALL ON business.* TO '$user'@'localhost';
GRANT ALL ON bigdata.* TO '$user'@'localhost';
GRANT ALL ON datav.* TO '$user'@'localhost';"
for i in $(seq 30); do redis-cli ping >/dev/null 2>&1 && break; sleep 1; done
