package tv.chili.services.data.optionsclient
