/*
 * Builds one DAO per entity from the master's config map and registers each under its entity
 * class, so the session's generic calls can find the DAO from an entity's class. The constructor
 * clones each config before setting its identity scope. That leaves the master's shared map
 * untouched, so sessions with different scope types can come from one master. Callers reach the
 * typed DAOs through the four getters.
 */
package com.fenroria.healthtool.dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The greenDAO session of "51tjzj.db" (made by HealthDaoMaster.newSession): one DAO per entity.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Set once in the constructor and never replaced, so each DAO stays bound to this session.
     */
    private final AilmentBeanDao ailmentBeanDao;
    private final RiskFactorBeanDao riskFactorBeanDao;
    private final InformationBeanDao informationBeanDao;
    private final InformationPageBeanDao informationPageBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Each DAO gets its own copy of the config, with an identity scope of the given type.
        DaoConfig ailmentBeanDaoConfig = daoConfigMap.get(AilmentBeanDao.class).clone();
        ailmentBeanDaoConfig.initIdentityScope(type);
        DaoConfig riskFactorBeanDaoConfig = daoConfigMap.get(RiskFactorBeanDao.class).clone();
        riskFactorBeanDaoConfig.initIdentityScope(type);
        DaoConfig informationBeanDaoConfig = daoConfigMap.get(InformationBeanDao.class).clone();
        informationBeanDaoConfig.initIdentityScope(type);
        DaoConfig informationPageBeanDaoConfig = daoConfigMap.get(InformationPageBeanDao.class).clone();
        informationPageBeanDaoConfig.initIdentityScope(type);

        // Each DAO takes this session and its cloned, scope-initialised config; a missing map
        // entry above would already have thrown NullPointerException on clone.
        ailmentBeanDao = new AilmentBeanDao(ailmentBeanDaoConfig, this);
        riskFactorBeanDao = new RiskFactorBeanDao(riskFactorBeanDaoConfig, this);
        informationBeanDao = new InformationBeanDao(informationBeanDaoConfig, this);
        informationPageBeanDao = new InformationPageBeanDao(informationPageBeanDaoConfig, this);

        // Maps each entity class to its DAO for the session's generic insert, load and delete
        // calls; an unregistered class has no DAO here.
        registerDao(AilmentBean.class, ailmentBeanDao);
        registerDao(RiskFactorBean.class, riskFactorBeanDao);
        registerDao(InformationBean.class, informationBeanDao);
        registerDao(InformationPageBean.class, informationPageBeanDao);
    }

    public AilmentBeanDao getAilmentBeanDao() {
        return ailmentBeanDao;
    }

    public RiskFactorBeanDao getRiskFactorBeanDao() {
        return riskFactorBeanDao;
    }

    public InformationBeanDao getInformationBeanDao() {
        return informationBeanDao;
    }

    public InformationPageBeanDao getInformationPageBeanDao() {
        return informationPageBeanDao;
    }
}
